/*
 * The slide-puzzle image of PicCaptchaDialog: over its background it cuts a square piece at a
 * random spot, darkens the hole left behind, and draws the piece moved right by the distance that
 * the dialog's seek bar sets. checkPuzzle compares that distance with the hole's place: within a
 * few pixels it reports success, otherwise failure; resetPuzzle picks a new spot.
 */
package com.taltatix.captcha.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import kotlin.random.Random

class ImageAuthenticationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    interface PuzzleListener {
        fun onSuccess()
        fun onFail()
    }

    private var listener: PuzzleListener? = null
    // The hole's left edge as a share of the room the piece can travel, drawn anew by resetPuzzle.
    private var targetRatio = Random.nextFloat()
    private var moveDistance = 0f
    private val holePaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val edgePaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }

    init {
        scaleType = ScaleType.FIT_XY
    }

    private val pieceSize get() = height.coerceAtMost(width) / 3f
    private val pieceTop get() = (height - pieceSize) / 2f
    private val targetLeft get() = pieceSize + targetRatio * (width - 2 * pieceSize)

    fun setPuzzleListener(listener: PuzzleListener) {
        this.listener = listener
    }

    /** Pixels moved per seek-bar step, so that the bar's end puts the piece at the right edge. */
    fun calculateUnitDistance(max: Int): Float = if (max <= 0) 0f else (width - pieceSize) / max

    fun setUnitMoveDistance(distance: Float) {
        moveDistance = distance
        invalidate()
    }

    fun resetPuzzle() {
        targetRatio = Random.nextFloat()
        moveDistance = 0f
        invalidate()
    }

    fun checkPuzzle() {
        if (abs(moveDistance - targetLeft) <= TOLERANCE * resources.displayMetrics.density) {
            listener?.onSuccess()
        } else {
            listener?.onFail()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        val left = targetLeft
        canvas.drawRect(left, pieceTop, left + pieceSize, pieceTop + pieceSize, holePaint)
        // The piece: the image under the hole, shifted to where the bar has moved it.
        canvas.save()
        canvas.translate(moveDistance - left, 0f)
        canvas.clipRect(left, pieceTop, left + pieceSize, pieceTop + pieceSize)
        super.onDraw(canvas)
        canvas.restore()
        canvas.drawRect(moveDistance, pieceTop, moveDistance + pieceSize, pieceTop + pieceSize, edgePaint)
    }

    companion object {
        private const val TOLERANCE = 6
    }
}
