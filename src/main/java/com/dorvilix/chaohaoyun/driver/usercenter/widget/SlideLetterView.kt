/*
 * A strip of index letters for the city list: setLetterList gives the letters, drawn side by side
 * across the view's width, and a touch or slide over a letter hands that letter to the listener
 * set with setOnTouchingLetterChangedListener (once per change of letter).
 */
package com.dorvilix.chaohaoyun.driver.usercenter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class SlideLetterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * A copy of the given letters. setLetterList clears it before adding; a null list leaves it
     * empty, and an empty list stops both drawing and touch handling.
     */
    private val letters = ArrayList<String>()
    private var listener: ((String) -> Unit)? = null
    /**
     * -1 means no letter is held. It resets when a gesture ends, so touching the same letter again
     * reports it again.
     */
    private var touchedIndex = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        // The size is 14 scaled pixels, so the letters follow the user's font size setting.
        textSize = 14 * resources.displayMetrics.scaledDensity
    }

    fun setLetterList(list: List<String>?) {
        letters.clear()
        list?.let { letters.addAll(it) }
        requestLayout()
        invalidate()
    }

    fun setOnTouchingLetterChangedListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wanted height is two line spacings of the paint, kept by resolveSize within what the
        // parent allows. The width takes whatever the parent offers.
        val height = (paint.fontSpacing * 2).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        // The letters split the width evenly: 300 px and 10 letters give 30 px cells, centred at
        // 15, 45 and so on.
        val cell = width.toFloat() / letters.size
        // Shifts the baseline so the text's ascent-to-descent box is centred vertically.
        val baseline = height / 2f - (paint.descent() + paint.ascent()) / 2
        letters.forEachIndexed { i, letter -> canvas.drawText(letter, cell * i + cell / 2, baseline, paint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty() || width == 0) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Uses the same split as onDraw: x = 95 on 300 px with 10 letters gives 3.16, so
                // index 3. A finger slid past either edge is clamped to the first or last letter.
                val index = (event.x / width * letters.size).toInt().coerceIn(0, letters.size - 1)
                // The listener fires only when the index changes, not on every move.
                if (index != touchedIndex) {
                    touchedIndex = index
                    listener?.invoke(letters[index])
                }
            }
            else -> touchedIndex = -1
        }
        // Claims the gesture so that later move events keep arriving.
        return true
    }
}
