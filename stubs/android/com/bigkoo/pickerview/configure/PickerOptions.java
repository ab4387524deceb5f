/*
 * Stand-in for Android-PickerView's picker settings (com.bigkoo.pickerview.configure): the texts,
 * colours and sizes of the title bar and wheels, the labels, cyclic wheels and outside-touch
 * cancel, which the builders fill and the picker views read.
 */
package com.bigkoo.pickerview.configure;

import android.graphics.Color;
import android.view.View;

public class PickerOptions {
    public String submitText = "确定", cancelText = "取消";
    public int submitColor = 0xFF057DFF, cancelColor = 0xFF057DFF;
    public int titleBgColor = 0xFFF5F5F5, bgColor = Color.WHITE, textColorCenter = 0xFF2A2A2A;
    public int buttonTextSize = 17, contentTextSize = 18;
    public String[] labels = new String[0];
    public boolean[] cyclic = {false, false, false, false, false, false};
    public boolean centerLabel = true, restoreItem, outSideCancelable = true;
    public View.OnClickListener cancelListener;
}
