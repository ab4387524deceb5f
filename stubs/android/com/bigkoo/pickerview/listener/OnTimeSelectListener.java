/*
 * Stand-in for Android-PickerView's time callback (com.bigkoo.pickerview.listener): the date
 * picked, and the submit button that picked it.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View view);
}
