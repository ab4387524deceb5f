/*
 * Keeps a money input to at most two decimal places and the given number of integer digits,
 * putting a 0 before a leading point; called from the input's text watcher.
 */
package com.dorvilix.chaohaoyun.core

import android.widget.EditText

object BusinessUtils {

    fun setDecimal(editText: EditText, maxIntegerDigits: Int) {
        val text = editText.text.toString()
        val dot = text.indexOf('.')
        val fixed = when {
            dot == 0 -> "0$text"
            dot > 0 && dot > maxIntegerDigits ->
                text.substring(0, maxIntegerDigits) + text.substring(dot, minOf(text.length, dot + 3))
            dot > 0 && text.length - dot - 1 > 2 -> text.substring(0, dot + 3)
            dot < 0 && text.length > maxIntegerDigits -> text.substring(0, maxIntegerDigits)
            else -> return
        }
        editText.setText(fixed)
        editText.setSelection(fixed.length)
    }
}
