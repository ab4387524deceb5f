/*
 * A labelled text input built on ConstraintLayout. Construction reads the InputLabel attributes
 * into fields, inflates the binding attached to this view, and copies the name, required marker,
 * text size and suffix text onto the child views. Afterwards callers change the input through
 * setValue, setValueBackground and setPrefix, or lock it with setConstantValue. binding is
 * assigned only inside initAttributes, so no setter may run before the init block finishes.
 */
package com.dorvilix.chaohaoyun.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonInputLabelBinding

class InputLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the child layout is already added to this view and needs
     * no addView.
     */
    lateinit var binding: LayoutCommonInputLabelBinding

    private var isRequired = false
    private var textSize = 0f
    private var name = ""
    private var prefix = ""

    init {
        initAttributes(context, attrs)
    }

    private fun showRequireIcon() {
        binding.labelName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.icon_require), null)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputLabel)
        name = typedArray.getString(R.styleable.InputLabel_input_label_name) ?: ""
        isRequired = typedArray.getBoolean(R.styleable.InputLabel_input_label_is_required, false)
        // Zero means the attribute was absent, and the layout's own text size is then kept.
        textSize = typedArray.getDimension(R.styleable.InputLabel_input_label_text_size, 0f)
        prefix = typedArray.getString(R.styleable.InputLabel_input_prefix) ?: ""

        binding = LayoutCommonInputLabelBinding.inflate(LayoutInflater.from(context), this, true)

        if (isRequired) {
            showRequireIcon()
        }
        if (textSize != 0f) {
            // getDimension already returns pixels, for example 16sp at density 2 gives 32f, so the
            // unit must be COMPLEX_UNIT_PX and not SP.
            binding.labelName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }

        binding.apply {
            labelName.text = name
            // The prefix attribute fills the inputSuffix view, and setPrefix later writes to the
            // same view.
            inputSuffix.text = prefix
        }
        typedArray.recycle()
    }

    fun setPrefix(measureType: String) {
        binding.inputSuffix.text = measureType
    }

    /**
     * Shows a fixed value. Clearing the key listener stops typing, and a null background removes
     * the input's frame.
     */
    fun setConstantValue(value: String?) {
        setValue(value)
        setValueBackground(null)
        binding.inputValue.setKeyListener(null)
    }


    fun setValue(value: String?) {
        binding.inputValue.setText(value)
    }

    fun setValueBackground(drawable: Drawable?) {
        binding.inputValue.background = drawable
    }
}
