/*
 * Shows a header row with a coloured head icon, a label, an optional sub-name, and either a
 * tappable value or a drop layout, all configured from styled attributes when the view is created.
 * readAttributes runs from init. It stores the attributes in fields, inflates the binding, applies
 * the values, and then links the value tap to an address screen through ARouter. setHeadCount and
 * setLoadType change the view later, using the binding inflated during construction.
 */
package com.dorvilix.chaohaoyun.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LayoutHeadLabelBinding
import com.dorvilix.chaohaoyun.core.setClickDebounced

class HeaderLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var showSubName: Boolean = false
    private var dropMode: Boolean = false
    private var showValue: Boolean = true

    private var labelText: String = ""
    private var subNameText: String = ""
    private var valueText: String = ""

    private var headColor: Int = 0

    lateinit var binding: LayoutHeadLabelBinding

    init {
        // Default head colour, kept unless the head_color attribute supplies another one.
        headColor = ContextCompat.getColor(context, R.color.address_hint)
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderLabel)

        showSubName = typedArray.getBoolean(R.styleable.HeaderLabel_head_child, false)
        dropMode = typedArray.getBoolean(R.styleable.HeaderLabel_head_drop, false)
        showValue = typedArray.getBoolean(R.styleable.HeaderLabel_is_head_value, true)

        labelText = typedArray.getString(R.styleable.HeaderLabel_head_label_name) ?: ""
        subNameText = typedArray.getString(R.styleable.HeaderLabel_head_child_name) ?: ""
        valueText = typedArray.getString(R.styleable.HeaderLabel_head_value) ?: ""

        headColor = typedArray.getColor(R.styleable.HeaderLabel_head_color, headColor)

        // Inflate layout using ViewBinding
        binding = LayoutHeadLabelBinding.inflate(LayoutInflater.from(context), this, true)

        // Apply attributes
        binding.labelName.text = labelText

        if (showSubName) {
            binding.subName.visibility = VISIBLE
        } else {
            binding.subName.visibility = GONE
        }
        // If the attribute text is empty, the layout's own sub-name text stays in place, and the
        // same holds for the value text below.
        if (!TextUtils.isEmpty(subNameText)) {
            binding.subName.text = subNameText
        }
        if (!TextUtils.isEmpty(valueText)) {
            binding.label.text = valueText
        }
        // The colour is applied only when the icon's background is a GradientDrawable, and any
        // other drawable keeps its own colour.
        val background = binding.icHead.background?.mutate()
        if (background is GradientDrawable) {
            background.setColor(headColor)
        }
        // Set drop mode
        if (dropMode) {
            binding.label.visibility = GONE
            binding.dropLayout.visibility = VISIBLE
        } else {
            binding.label.visibility = VISIBLE
            binding.dropLayout.visibility = GONE
        }

        // Control value visibility
        if (!showValue) {
            binding.label.visibility = GONE
        }

        typedArray.recycle()
        initAddressNavigation() //当前页面跳转逻辑
    }
    fun initAddressNavigation() {
        binding.label.setClickDebounced {
            // Every tap on the value label opens this route with the integer extra set to 2. In
            // drop mode the label is hidden, so it cannot be tapped.
            ARouter.getInstance().build("/address/commonlyAddressActivity").withInt("REQUEST_ADDRESS_ENTER_TYPE", 2).navigation(context)
        }
    }

    fun setHeadCount(count: Int) {
        // Replaces the sub-name text with the count but does not change its visibility, which the
        // head_child attribute set.
        binding.subName.text = count.toString()
    }
  /**
   * Switches between the upload and download look: true sets the address-hint colour and the
   * upload label, false sets the download colour and label. Either way it replaces any colour
   * given by head_color.
   */
  fun setLoadType(isUpLoad:Boolean){
      if (isUpLoad){
          headColor = ContextCompat.getColor(context, R.color.address_hint)
          val background = binding.icHead.background
          if (background is GradientDrawable) {
              background.setColor(headColor)
          }
          binding.labelName.text = context.getString(R.string.publish_up_load_location)
      }else{
          headColor = ContextCompat.getColor(context, R.color.down_load_publish)
          val background = binding.icHead.background
          if (background is GradientDrawable) {
              background.setColor(headColor)
          }
          binding.labelName.text = context.getString(R.string.publish_down_load_location)
      }
  }

}
