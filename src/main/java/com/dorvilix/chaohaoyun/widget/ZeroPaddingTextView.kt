/*
 * A text view without the font's extra top and bottom padding, so that large figures such as the
 * user centre's balances line up with the labels beside them.
 */
package com.dorvilix.chaohaoyun.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ZeroPaddingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        includeFontPadding = false
    }
}
