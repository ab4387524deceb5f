/*
 * The text field of the clear-edit-text layout (hlklib_clear_edit_text): an AppCompat EditText.
 */
package com.dorvilix.chaohaoyun.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class CorneredEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs)
