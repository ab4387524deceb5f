/*
 * The clear and eye buttons of the clear-edit-text layout (hlklib_clear_edit_text): an AppCompat
 * TextView.
 */
package com.dorvilix.chaohaoyun.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
