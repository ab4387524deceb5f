/*
 * Shrinks a photo before upload: it scales the bitmap down to fit maxWidth by maxHeight (the
 * longer side against the larger limit, so portrait and landscape photos are treated alike), then
 * lowers the JPEG quality in steps until the encoded size is at most maxBytes, and decodes the
 * result. Null means the bitmap could not be encoded or decoded. ImageCompressor is another name
 * for it.
 */
package com.dorvilix.chaohaoyun.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

typealias ImageCompressor = BitmapCompressor

object BitmapCompressor {
    fun compress(bitmap: Bitmap, maxBytes: Long, maxWidth: Int, maxHeight: Int): Bitmap? {
        val longSide = maxOf(bitmap.width, bitmap.height).toFloat()
        val shortSide = minOf(bitmap.width, bitmap.height).toFloat()
        val scale = minOf(1f, maxOf(maxWidth, maxHeight) / longSide, minOf(maxWidth, maxHeight) / shortSide)
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * scale).toInt().coerceAtLeast(1),
                (bitmap.height * scale).toInt().coerceAtLeast(1),
                true
            )
        } else bitmap
        var quality = 100
        var bytes: ByteArray
        do {
            val out = ByteArrayOutputStream()
            if (!scaled.compress(Bitmap.CompressFormat.JPEG, quality, out)) return null
            bytes = out.toByteArray()
            quality -= 10
        } while (bytes.size > maxBytes && quality > 0)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
