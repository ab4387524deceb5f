/*
 * A configurable form row that can show a label, an optional sub-name, an editable input, a
 * drop-down selector, a select marker, a drop icon and a bottom line. initAttributes reads every
 * SelectInputLabel attribute into fields, inflates the binding attached to this view, and then
 * sets each child's visibility, hint, typeface and colour from those fields in one pass. The
 * public setters change the same children afterwards, and all of them need binding, which exists
 * only after init. setLabelValue turns the input into a fixed display, while setEditText keeps the
 * current key listener.
 */
package com.dorvilix.chaohaoyun.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonSelectInputLabelBinding

class SelectInputLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: LayoutCommonSelectInputLabelBinding

    private var isDropSelect = false
    private var isRequired = false
    private var isInputLabel = false
    private var isChildName = false
    private var isDrawEnd = true
    private var isLabelSelect = false
    private var isBold = true
    private var isValueBold = true
    private var isShowLine = true
    private var subName = ""
    private var labelName = ""
    private var labelHint = ""
    private var labelDropHint = ""
    private var labelTextSize = 0f
    private var labelTextColor = 0


    init {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectInputLabel)
        isDropSelect = typedArray.getBoolean(R.styleable.SelectInputLabel_is_drop_select, false)
        isRequired = typedArray.getBoolean(R.styleable.SelectInputLabel_is_required, false)
        isDrawEnd = typedArray.getBoolean(R.styleable.SelectInputLabel_is_draw_end, true)
        // This flag defaults to true, although the field starts false, so the input is shown
        // unless the attribute turns it off.
        isInputLabel = typedArray.getBoolean(R.styleable.SelectInputLabel_is_input_label, true)
        isChildName = typedArray.getBoolean(R.styleable.SelectInputLabel_is_child_name, false)

        labelName = typedArray.getString(R.styleable.SelectInputLabel_label_name) ?: ""
        subName = typedArray.getString(R.styleable.SelectInputLabel_sub_name) ?: ""
        labelHint = typedArray.getString(R.styleable.SelectInputLabel_label_hint) ?: ""
        labelDropHint = typedArray.getString(R.styleable.SelectInputLabel_label_drop_hint) ?: ""
        labelTextSize = typedArray.getDimension(R.styleable.SelectInputLabel_label_text_size, 0f)
        // labelTextColor starts at 0, so a missing attribute leaves it at 0 and the layout's
        // colour is kept. A colour of fully transparent black, which is also 0, is skipped in the
        // same way.
        labelTextColor = typedArray.getColor(R.styleable.SelectInputLabel_label_text_color, labelTextColor)
        isBold = typedArray.getBoolean(R.styleable.SelectInputLabel_is_bold, true)
        isValueBold = typedArray.getBoolean(R.styleable.SelectInputLabel_is_value_bold, true)
        isShowLine = typedArray.getBoolean(R.styleable.SelectInputLabel_is_show_line, true)
        isLabelSelect = typedArray.getBoolean(R.styleable.SelectInputLabel_label_select, false)
        binding = LayoutCommonSelectInputLabelBinding.inflate(LayoutInflater.from(context), this, true)
        if (isRequired) {
            showRequireIcon()
        }
        // 0f means the size is unset. getDimension returns pixels, so the size is applied in px.
        if (labelTextSize != 0f) {
            binding.labelName.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)
        }
        if (labelTextColor != 0) {
            binding.labelName.setTextColor(labelTextColor)
        }
        // is_draw_end defaults to true, so the drop icon shows unless it is turned off.
        // setDropIconDisplay can change this later.
        if (isDrawEnd) {
            binding.icDrop.visibility = View.VISIBLE
        } else {
            binding.icDrop.visibility = View.GONE
        }
        binding.labelName.text = labelName
        // isChildName decides only visibility. subName replaces the text only when it is
        // non-empty, so a visible sub-name with no attribute keeps the layout's text.
        if (isChildName) {
            binding.subName.visibility = View.VISIBLE
        } else {
            binding.subName.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(subName)) {
            binding.subName.text = subName
        }
        if (isLabelSelect) {
            binding.select.visibility = View.VISIBLE
        } else {
            binding.select.visibility = View.GONE
        }
        // The drop hint is set only when the selector is shown. A hidden selector keeps its layout
        // hint.
        if (isDropSelect) {
            binding.dropLayout.visibility = View.VISIBLE
            binding.dropSelect.hint = labelDropHint
        } else {
            binding.dropLayout.visibility = View.GONE
        }
        if (isInputLabel) {
            binding.label.visibility = View.VISIBLE
            binding.label.hint = labelHint
        } else {
            binding.label.visibility = View.GONE
        }
        // Both bold flags default to true, so the label and both value views are bold unless
        // turned off.
        if (isBold) {
            binding.labelName.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        } else {
            binding.labelName.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }
        if (isValueBold) {
            binding.dropSelect.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            binding.label.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        } else {
            binding.dropSelect.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            binding.label.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }
        // The line is on by default, and setBottomLineView can switch it later.
        if (isShowLine) {
            binding.bottomLine.visibility = View.VISIBLE
        } else {
            binding.bottomLine.visibility = View.GONE
        }
        typedArray.recycle()
    }

    /**
     * Public so callers can mark the row required after construction. The icon goes in the end
     * slot, and the start, top and bottom drawables are cleared.
     */
    fun showRequireIcon() {
        binding.labelName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.icon_require), null)
    }

    fun setBottomLineView(show: Boolean) {
        if (show) {
            binding.bottomLine.visibility = View.VISIBLE
        } else {
            binding.bottomLine.visibility = View.GONE
        }
    }

    /**
     * Overrides the is_draw_end choice made at construction.
     */
    fun setDropIconDisplay(show: Boolean) {
        if (show) {
            binding.icDrop.visibility = View.VISIBLE
        } else {
            binding.icDrop.visibility = View.GONE
        }
    }

    fun setDropName(content: String) {
        binding.dropSelect.text = content
    }

    /**
     * Keeps whatever key listener the input has, so after setLabelValue the text still cannot be
     * typed.
     */
    fun setEditText(content: String?) {
        binding.label.setText(content)
    }

    fun setLabelName(content: String) {
        binding.labelName.text = content
    }

    /**
     * Clearing the key listener stops typing before the text is set, and no method shown here
     * restores it.
     */
    fun setLabelValue(content: String) {
        binding.label.setKeyListener(null)
        binding.label.setText(content)
    }
}
