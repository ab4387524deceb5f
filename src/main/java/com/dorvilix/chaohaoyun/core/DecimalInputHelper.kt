/*
 * Puts input limits on an EditText, keeping the filters it already has. attachLengthLimit caps the
 * text's length; attachDecimalFilter refuses an edit that would leave more integer or decimal
 * digits than allowed, or a second decimal point, in the number that follows any sign prefix such
 * as "+ ".
 */
package com.dorvilix.chaohaoyun.core

import android.text.InputFilter
import android.widget.EditText

object DecimalInputHelper {
    fun attachLengthLimit(editText: EditText, maxLength: Int) {
        editText.filters = editText.filters + InputFilter.LengthFilter(maxLength)
    }

    fun attachDecimalFilter(editText: EditText, maxIntegerDigits: Int, maxDecimalDigits: Int) {
        editText.filters = editText.filters + InputFilter { source, start, end, dest, dstart, dend ->
            val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
            val number = result.dropWhile { !it.isDigit() && it != '.' }
            val parts = number.split('.')
            val fits = parts.size <= 2 && parts[0].length <= maxIntegerDigits &&
                (parts.size == 1 || parts[1].length <= maxDecimalDigits)
            if (fits) null else ""
        }
    }
}
