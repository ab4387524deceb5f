/*
 * Rounds an image's corners by painting it through a bitmap shader into a rounded-rectangle path
 * on a new transparent bitmap. The output size is the requested dimension converted with FILL, or
 * the input's own size when the request is original. The input is centred in that output.
 * cacheKey, equals and hashCode all depend on only the four radii, so transforms with equal radii
 * are interchangeable.
 */
package com.dorvilix.chaohaoyun.core

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader

import androidx.annotation.Px

import coil.decode.DecodeUtils
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import coil.size.isOriginal
import coil.size.pxOrElse
import coil.transform.Transformation

import kotlin.math.roundToInt

/**
 * Rounds the corners of an image.
 *
 * @param topLeft The top left radius in pixels.
 * @param topRight The top right radius in pixels.
 * @param bottomLeft The bottom left radius in pixels.
 * @param bottomRight The bottom right radius in pixels.
 */
class RoundedCornersTransformation(
    @Px private val topLeft: Float = 0f,
    @Px private val topRight: Float = 0f,
    @Px private val bottomLeft: Float = 0f,
    @Px private val bottomRight: Float = 0f
) : Transformation {
    /**
     * Negative radii throw IllegalArgumentException at construction, before any transform runs.
     */
    init {
        require(topLeft >= 0f && topRight >= 0f && bottomLeft >= 0f && bottomRight >= 0f) {
            "All radii must be >= 0."
        }
    }

    override val cacheKey: String =
        "${RoundedCornersTransformation::class.java.name}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)


        val scale = coil.size.Scale.FILL
        // Compute output width/height.
        val widthPx = if (size.isOriginal) input.width else size.width.toPx(scale)
        val heightPx = if (size.isOriginal) input.height else size.height.toPx(scale)

        // Compute drawing scale.
        val multiplier = DecodeUtils.computeSizeMultiplier(input.width, input.height, widthPx, heightPx, scale)
        // For example, a 200 px target with a multiplier of 2 gives 100 px, rounded to the nearest
        // pixel.
        val drawWidth = if (size.width is Dimension.Pixels) (widthPx / multiplier).roundToInt() else input.width
        val drawHeight = if (size.height is Dimension.Pixels) (heightPx / multiplier).roundToInt() else input.height

        // Draw the transformed image to the output canvas.
        val output = Bitmap.createBitmap(drawWidth, drawHeight, input.safeConfig)
        Canvas(output).run {
            drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            // Centres the input: a drawWidth of 100 and an input width of 200 give a -50 px shift,
            // so 50 px are cut from each side.
            val matrix = Matrix().apply { setTranslate((drawWidth - input.width) / 2f, (drawHeight - input.height) / 2f) }
            // CLAMP repeats the edge pixels wherever the output is larger than the shifted input.
            val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            shader.setLocalMatrix(matrix)
            paint.shader = shader

            val rect=RectF(0f,0f,width.toFloat(),height.toFloat())
            // addRoundRect reads x, y pairs clockwise from the top-left, so bottomRight comes
            // before bottomLeft; equal pairs make every corner circular.
            val radii=floatArrayOf(topLeft,topLeft,topRight,topRight,bottomRight,bottomRight,bottomLeft,bottomLeft)

            drawPath(Path().apply { addRoundRect(rect,radii,Path.Direction.CW)},paint)
        }

        return output
    }

    /**
     * Compares the same four radii that build cacheKey, so equal objects always share a key.
     */
    override fun equals(other: Any?) =
        this === other || other is RoundedCornersTransformation &&
            topLeft == other.topLeft &&
            topRight == other.topRight &&
            bottomLeft == other.bottomLeft &&
            bottomRight == other.bottomRight

    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        result = 31 * result + bottomRight.hashCode()
        return result
    }
}

/** A dimension in pixels; an undefined one reads as the smallest (FILL) or largest (FIT) size. */
private fun Dimension.toPx(scale: Scale) = pxOrElse { if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE }

/** The bitmap's own config, or ARGB_8888 where it has none. */
private val Bitmap.safeConfig: Bitmap.Config get() = config ?: Bitmap.Config.ARGB_8888
