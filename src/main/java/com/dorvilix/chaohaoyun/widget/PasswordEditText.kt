/*
 * Six-digit password input drawn as a row of boxes, with a dot in each box that holds a digit;
 * the digits themselves and the cursor are not shown. After each change the text-change listener
 * gets the digits and whether all six are in.
 */
package com.dorvilix.chaohaoyun.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class PasswordEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    private val boxCount = 6
    private var onTextChange: ((String, Boolean) -> Unit)? = null
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.parseColor("#999999")
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(boxCount))
        isCursorVisible = false
        background = null
    }

    fun setOnTextChangeListener(listener: (String, Boolean) -> Unit) {
        onTextChange = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        val digits = text?.toString() ?: ""
        onTextChange?.invoke(digits, digits.length == boxCount)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = borderPaint.strokeWidth / 2
        val boxWidth = width.toFloat() / boxCount
        val filled = text?.length ?: 0
        for (i in 0 until boxCount) {
            val left = i * boxWidth
            canvas.drawRect(left + inset, inset, left + boxWidth - inset, height - inset, borderPaint)
            if (i < filled) {
                canvas.drawCircle(left + boxWidth / 2, height / 2f, minOf(boxWidth, height.toFloat()) / 8, dotPaint)
            }
        }
    }
}
