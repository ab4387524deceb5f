/*
 * A compound view that inflates a label-plus-radio layout into itself and sets it up once from XML
 * attributes during construction. Reading the attributes, inflating and setting up the views all
 * run from init, so the fields hold only their defaults before that and are never applied again
 * afterwards.
 */
package com.dorvilix.chaohaoyun.transport.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvilix.chaohaoyun.transport.R
import com.dorvilix.chaohaoyun.transport.databinding.LayoutCommonLabelRadioBinding

class LabelRadio @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LayoutCommonLabelRadioBinding
    private var radioBackgroundRes: Int = R.drawable.selector_add_project_radio
    private var labelText: String = ""
    private var needDivide: Boolean = true

    init {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LabelRadio)
        // 获取属性值
        labelText = array.getString(R.styleable.LabelRadio_label_text) ?: ""
        radioBackgroundRes =
            array.getResourceId(R.styleable.LabelRadio_radio_background, radioBackgroundRes)
        // When the attribute is absent, needDivide keeps its default of true, so the divider shows
        // unless the XML turns it off.
        needDivide = array.getBoolean(
            com.dorvilix.chaohaoyun.base.R.styleable.NumberEditText_isNeedDivide, needDivide
        )

        // Inflating with attachToRoot true adds the layout as children of this ConstraintLayout,
        // so the binding views exist before the label text and background are set.
        binding = LayoutCommonLabelRadioBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvLabel.text = labelText
        binding.rbValue.setBackgroundResource(radioBackgroundRes)

        if (needDivide) {
            binding.viewDivide.visibility = VISIBLE
        } else {
            binding.viewDivide.visibility = GONE

        }
        // Recycled only after every read; the TypedArray must not be used past this point.
        array.recycle()

    }
}
