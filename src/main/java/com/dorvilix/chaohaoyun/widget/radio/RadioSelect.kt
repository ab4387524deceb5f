/*
 * A radio-style row view. It reads its title, optional hint and optional input unit from XML
 * attributes, inflates its own layout into itself, and shows or hides the hint and the
 * value/suffix pair to match. After construction, setChecked switches the icon, text colours and
 * input background between the checked and unchecked looks, while setText and setPrefix replace
 * the title and suffix text. The binding is public, so callers can reach the inner views, such as
 * the value field.
 */
package com.dorvilix.chaohaoyun.widget.radio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonRadioBinding

class RadioSelect @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var showHint: Boolean = false
    private lateinit var hint: String

    private var showInput: Boolean = false
    private lateinit var inputUnit: String

    private lateinit var title: String

    /**
     * Assigned during construction in initAttributes, so it is ready before any public method can
     * be called.
     */
    lateinit var binding: LayoutCommonRadioBinding

    init {
        initAttributes(context, attrs)

    }


    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadioSelect)
        showHint = typedArray.getBoolean(R.styleable.RadioSelect_is_radio_hint, false)

        // A missing string attribute becomes an empty string, so the lateinit text fields are
        // always set.
        hint = typedArray.getString(R.styleable.RadioSelect_radio_hint) ?: ""

        showInput = typedArray.getBoolean(R.styleable.RadioSelect_is_radio_input, false)
        inputUnit = typedArray.getString(R.styleable.RadioSelect_radio_input_unit) ?: ""

        title = typedArray.getString(R.styleable.RadioSelect_radio_title) ?: ""

        // Attaches the inflated layout as this view's own children, which are then configured from
        // the values just read.
        binding = LayoutCommonRadioBinding.inflate(LayoutInflater.from(context), this, true)
        binding.rTitle.text = title
        if (showHint) {
            binding.rSubTitle.visibility = VISIBLE
            binding.rSubTitle.text = hint
        } else {
            binding.rSubTitle.visibility = GONE
        }
        // The value field and its unit suffix are shown or hidden together; the suffix gets the
        // unit text only when they are shown.
        if (showInput) {
            binding.rValue.visibility = VISIBLE
            binding.rSuffix.visibility = VISIBLE
            binding.rSuffix.text = inputUnit
        } else {
            binding.rValue.visibility = GONE
            binding.rSuffix.visibility = GONE
        }

        // Recycled only after every attribute has been read, since the array must not be used
        // afterwards.
        typedArray.recycle()
    }


    /**
     * The checked look uses button_check for all texts and the bg_edit_input_en background for the
     * value field; the unchecked look uses value for the title and value_hint for the rest, with
     * bg_edit_input.
     */
    fun setChecked(check: Boolean) {

        if (check) {
            binding.rIcon.setImageResource(R.drawable.ic_radio_button_checked)
            binding.rTitle.setTextColor(ContextCompat.getColor(context, R.color.button_check))
            binding.rSubTitle.setTextColor(ContextCompat.getColor(context, R.color.button_check))
            binding.rValue.setTextColor(ContextCompat.getColor(context, R.color.button_check))
            binding.rValue.setBackgroundResource(R.drawable.bg_edit_input_en)
            binding.rSuffix.setTextColor(ContextCompat.getColor(context, R.color.button_check))
        } else {
            binding.rIcon.setImageResource(R.drawable.ic_radio_button_unchecked)
            binding.rTitle.setTextColor(ContextCompat.getColor(context, R.color.value))
            binding.rSubTitle.setTextColor(ContextCompat.getColor(context, R.color.value_hint))
            binding.rValue.setTextColor(ContextCompat.getColor(context, R.color.value_hint))
            binding.rSuffix.setTextColor(ContextCompat.getColor(context, R.color.value_hint))
            binding.rValue.setBackgroundResource(R.drawable.bg_edit_input)
        }
    }

    /**
     * Replaces the text of the suffix view beside the value field, overriding the unit read from
     * attributes.
     */
    fun setPrefix(measureType: String) {
        binding.rSuffix.text = measureType
    }


    /**
     * Replaces the title text, not the value field.
     */
    fun setText(count: String) {
        binding.rTitle.text = count
    }
}
