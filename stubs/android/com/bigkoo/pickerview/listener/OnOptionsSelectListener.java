/*
 * Stand-in for Android-PickerView's options callback (com.bigkoo.pickerview.listener): the index
 * picked in each of the three columns, and the submit button that picked them.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View view);
}
