/*
 * Wraps an inflated edit-text layout in a frame, adding a clear button, a hint read from XML
 * attributes, and a background that switches between selected and unselected shapes on focus. The
 * init block has to inflate the binding first, because the focus listener, the clear button and
 * the attribute handling all go through it. Callers watch the text through
 * addOnTextChangedCallback and write it through setText.
 */
package com.dorvilix.chaohaoyun.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorvilix.chaohaoyun.AppExecutors
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.ClearableEditTextBinding
import com.dorvilix.chaohaoyun.core.setClickDebounced

class ClearableEditText(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    lateinit var binding: ClearableEditTextBinding

    init {
        inflateBinding()
        setupFocusListener()
        initClearIcon()

        attrs?.let { applyStyledAttributes(it) }
    }

    fun inflateBinding() {
        // The layout is inflated with attachToRoot false and then added by hand, so its root
        // becomes the only child of this frame.
        binding = ClearableEditTextBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    fun setupFocusListener() {
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            val backgroundRes = if (hasFocus) {
                R.drawable.shape_bank_card_edit_text_selected_bg
            } else {
                R.drawable.shape_bank_card_edit_text_unselected_bg
            }
            binding.root.setBackgroundResource(backgroundRes)
        }
    }

    fun initClearIcon() {
        binding.empty.setClickDebounced {
            clearText()
        }
    }

    fun clearText() {
        // Setting the text to null empties the field, and like any edit this sends an empty string
        // to every callback added through addOnTextChangedCallback.
        binding.editText.text = null
    }

    fun addOnTextChangedCallback(action: (String) -> Unit) {
        binding.editText.addTextChangedListener(TextChangedAdapter(action))
    }

    fun applyStyledAttributes(attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ClearableEditText)

        ta.getString(R.styleable.ClearableEditText_edit_hint_text)?.let {
            binding.editText.hint = it
        }

        ta.recycle()
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        val backgroundRes = if (gainFocus) {
            R.drawable.shape_bank_card_edit_text_selected_bg
        } else {
            R.drawable.shape_bank_card_edit_text_unselected_bg
        }
        binding.root.setBackgroundResource(backgroundRes)
        // The same background swap runs here when the frame itself gains or loses focus, while the
        // listener above handles focus on the inner edit text.
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    fun setText(text: CharSequence) {
        // The call is posted to the main-thread executor, so it can be made from any thread, but
        // the new text appears only after this method returns.
        AppExecutors.mainThread.execute { binding.editText.setText(text) }
    }
}
