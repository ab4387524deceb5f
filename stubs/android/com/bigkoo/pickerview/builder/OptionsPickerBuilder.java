/*
 * Stand-in for Android-PickerView's options picker builder (com.bigkoo.pickerview.builder, not
 * served by Maven Central): the settings the app gives, then build() makes the OptionsPickerView.
 * setCenterLabel(false) leaves the wheels without labels.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final PickerOptions options = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setSubmitText(String text) { options.submitText = text; return this; }
    public OptionsPickerBuilder setCancelText(String text) { options.cancelText = text; return this; }
    public OptionsPickerBuilder setButtonTextSize(int size) { options.buttonTextSize = size; return this; }
    public OptionsPickerBuilder addOnCancelClickListener(View.OnClickListener listener) { options.cancelListener = listener; return this; }
    public OptionsPickerBuilder setSubmitColor(int color) { options.submitColor = color; return this; }
    public OptionsPickerBuilder setCancelColor(int color) { options.cancelColor = color; return this; }
    /** The picker shows no title, so its colour is taken and unused. */
    public OptionsPickerBuilder setTitleColor(int color) { return this; }
    public OptionsPickerBuilder setTitleBgColor(int color) { options.titleBgColor = color; return this; }
    public OptionsPickerBuilder setBgColor(int color) { options.bgColor = color; return this; }
    public OptionsPickerBuilder setContentTextSize(int size) { options.contentTextSize = size; return this; }
    public OptionsPickerBuilder setCenterLabel(boolean centerLabel) { options.centerLabel = centerLabel; return this; }
    public OptionsPickerBuilder setRestoreItem(boolean restoreItem) { options.restoreItem = restoreItem; return this; }
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { options.outSideCancelable = cancelable; return this; }

    public OptionsPickerBuilder setCyclic(boolean first, boolean second, boolean third) {
        options.cyclic[0] = first;
        options.cyclic[1] = second;
        options.cyclic[2] = third;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, options, listener);
    }
}
