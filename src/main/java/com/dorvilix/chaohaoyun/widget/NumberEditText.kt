/*
 * A text box that counts its characters: it inflates layout_common_edit_with_number, limits the
 * input to maxNum characters (200 unless the layout sets it) and shows the count typed so far
 * beside "/maxNum". hint_text, when set, is the input's hint.
 */
package com.dorvilix.chaohaoyun.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonEditWithNumberBinding

class NumberEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    val binding = LayoutCommonEditWithNumberBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberEditText)
        val maxNum = typedArray.getInt(R.styleable.NumberEditText_maxNum, 200)
        typedArray.getString(R.styleable.NumberEditText_hint_text)?.let { binding.etContent.hint = it }
        typedArray.recycle()

        binding.etContent.filters = arrayOf(InputFilter.LengthFilter(maxNum))
        binding.tvMax.text = "/$maxNum"
        binding.tvCount.text = "0"
        binding.etContent.doAfterTextChanged { binding.tvCount.text = "${it?.length ?: 0}" }
    }
}
