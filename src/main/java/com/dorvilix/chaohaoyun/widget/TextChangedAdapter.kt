/*
 * Adapts TextWatcher to one callback that receives the whole current text on every change, and
 * ignores the before and after hooks.
 */
package com.dorvilix.chaohaoyun.widget

import android.text.Editable
import android.text.TextWatcher

class TextChangedAdapter(private val action: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence is passed on as an empty string.
        val safeStr = s?.toString() ?: ""
        action.invoke(safeStr) // 将变化事件交给外部处理
    }

    override fun afterTextChanged(s: Editable?) {}
}
