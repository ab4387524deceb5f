/*
 * Form row that inflates a label, value, hint, unit and symbol layout into itself and fills those
 * TextViews from LabelEditText XML attributes. The two-argument constructor, which layout
 * inflation uses for views declared in XML, inflates and then calls applyAttributes. Missing text
 * becomes empty, and hint, unit and symbol stay GONE unless their show flags are true.
 */
package com.dorvilix.chaohaoyun.transport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.transport.R;

public class LabelEditText extends ConstraintLayout {

    /**
     * Builds an empty container: nothing is inflated and applyAttributes is not called, so the
     * child TextViews do not exist.
     */
    public LabelEditText(@NonNull Context context) {
        super(context);
    }

    public LabelEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater mInflate = LayoutInflater.from(context);
        // With attachToRoot true the layout's views become children of this ConstraintLayout and
        // inflate returns this view itself, so applyAttributes searches those new children.
        View view = mInflate.inflate(R.layout.layout_common_label_edit_text, this, true);
        applyAttributes(view, attrs);
    }

    /**
     * 对自定义属性进行解析赋值
     */
    public final void applyAttributes(View view, AttributeSet attrs) {
        TextView label = view.findViewById(R.id.tv_label);
        TextView valueEt = view.findViewById(R.id.tv_value);
        TextView hintEt = view.findViewById(R.id.tv_hint);
        TextView unitEt = view.findViewById(R.id.tv_unit);
        TextView symbolEt = view.findViewById(R.id.tv_symbol);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LabelEditText);
        String labelStr = typedArray.getString(R.styleable.LabelEditText_label_text);
        String valueStr = typedArray.getString(R.styleable.LabelEditText_value_text);
        String hintStr = typedArray.getString(R.styleable.LabelEditText_hint_text);
        String unitStr = typedArray.getString(R.styleable.LabelEditText_unit_text);
        String symbolStr = typedArray.getString(R.styleable.LabelEditText_symbol_text);

        // A missing or empty attribute sets the view to "" rather than null; e.g. no unit_text
        // leaves tv_unit with empty text, while a present value is read again from the same array.
        label.setText(TextUtils.isEmpty(labelStr) ? "" : typedArray.getString(R.styleable.LabelEditText_label_text));
        valueEt.setText(TextUtils.isEmpty(valueStr) ? "" : typedArray.getString(R.styleable.LabelEditText_value_text));
        hintEt.setText(TextUtils.isEmpty(hintStr) ? "" : typedArray.getString(R.styleable.LabelEditText_hint_text));
        unitEt.setText(TextUtils.isEmpty(unitStr) ? "" : typedArray.getString(R.styleable.LabelEditText_unit_text));
        symbolEt.setText(TextUtils.isEmpty(symbolStr) ? "" : typedArray.getString(R.styleable.LabelEditText_symbol_text));

        // getDrawable yields null when value_right_icon is absent, and passing null below clears
        // any right-hand drawable on tv_value.
        Drawable rightDrawable = typedArray.getDrawable(R.styleable.LabelEditText_value_right_icon);

        // Only the right slot is filled; left, top and bottom are always cleared, and the icon is
        // drawn at its intrinsic size.
        valueEt.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);

        // Each flag defaults to false, so the view is GONE and takes no layout space unless the
        // XML sets it true; its text is assigned either way.
        boolean isHintVisibility = typedArray.getBoolean(R.styleable.LabelEditText_is_hint_show, false);
        hintEt.setVisibility(isHintVisibility ? VISIBLE : GONE);

        boolean isUnitVisibility = typedArray.getBoolean(R.styleable.LabelEditText_is_unit_show, false);
        unitEt.setVisibility(isUnitVisibility ? VISIBLE : GONE);

        boolean isSymbolVisibility = typedArray.getBoolean(R.styleable.LabelEditText_is_symbol_show, false);
        symbolEt.setVisibility(isSymbolVisibility ? VISIBLE : GONE);

        // Must come after the last read from typedArray, which is invalid once returned.
        typedArray.recycle();
    }
}
