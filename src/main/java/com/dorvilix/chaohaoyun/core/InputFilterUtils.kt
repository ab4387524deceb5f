/*
 * Input filters for amount and weight fields. decimalFilter refuses an edit that would leave more
 * than the given number of digits after the decimal point; any other edit passes unchanged.
 */
package com.dorvilix.chaohaoyun.core

import android.text.InputFilter

object InputFilterUtils {
    fun decimalFilter(decimalDigits: Int) = InputFilter { source, start, end, dest, dstart, dend ->
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
        val point = result.indexOf('.')
        if (point >= 0 && result.length - point - 1 > decimalDigits) "" else null
    }
}
