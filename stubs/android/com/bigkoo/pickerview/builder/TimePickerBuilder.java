/*
 * Stand-in for Android-PickerView's time picker builder (com.bigkoo.pickerview.builder, not served
 * by Maven Central): the settings the app gives, then build() makes the TimePickerView. The
 * type flags are year, month, day, hour, minute, second; setSubCalSize sets the title bar's text
 * size; setDividerVisible is taken (the wheels always draw their divider lines).
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final PickerOptions options = new PickerOptions();
    private boolean[] type = {true, true, true, false, false, false};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }
    public TimePickerBuilder setCancelText(String text) { options.cancelText = text; return this; }
    public TimePickerBuilder setSubmitText(String text) { options.submitText = text; return this; }
    public TimePickerBuilder setSubCalSize(int size) { options.buttonTextSize = size; return this; }
    public TimePickerBuilder setDividerVisible(boolean visible) { return this; }
    public TimePickerBuilder setTextColorCenter(int color) { options.textColorCenter = color; return this; }
    public TimePickerBuilder setSubmitColor(int color) { options.submitColor = color; return this; }
    public TimePickerBuilder setCancelColor(int color) { options.cancelColor = color; return this; }
    public TimePickerBuilder setTitleBgColor(int color) { options.titleBgColor = color; return this; }
    public TimePickerBuilder setBgColor(int color) { options.bgColor = color; return this; }

    public TimePickerBuilder setLabels(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setCyclic(boolean cyclic) {
        java.util.Arrays.fill(options.cyclic, cyclic);
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, options, type, listener);
    }
}
