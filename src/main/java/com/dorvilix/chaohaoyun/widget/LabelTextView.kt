/*
 * A read-only label and value row. Construction reads the LabelTextView attributes, inflates the
 * binding attached to this layout, and writes the label, value, hint text, hint visibility and an
 * optional end icon once. There are no setters, so what the row shows is fixed by the XML
 * attributes.
 */
package com.dorvilix.chaohaoyun.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonLabelTextViewBinding

class LabelTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LayoutCommonLabelTextViewBinding

    private var rightIcon: Drawable? = null
    private var isHintShow = false
    private var labelText = ""
    private var valueText = ""
    private var hintText = ""

    init {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelTextView)
        labelText = typedArray.getString(R.styleable.LabelTextView_label_text) ?: ""
        valueText = typedArray.getString(R.styleable.LabelTextView_value_text) ?: ""
        // An absent attribute means false, so the hint row stays GONE unless the attribute is set.
        isHintShow = typedArray.getBoolean(R.styleable.LabelTextView_is_hint_show, false)
        rightIcon = typedArray.getDrawable(R.styleable.LabelTextView_value_right_icon)
        binding = LayoutCommonLabelTextViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.apply {
            tvLabel.text = labelText
            tvValue.text = valueText
            // hintText is never read from the attributes, so this always writes its initial value.
            tvHint.text = hintText
            if (isHintShow) {
                tvHint.visibility = View.VISIBLE
            } else {
                tvHint.visibility = View.GONE
            }
            // When the attribute is absent, rightIcon is null and the end slot stays empty.
            // Otherwise the icon is drawn at its intrinsic size.
            tvValue.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null)
        }
        typedArray.recycle()
    }


}
