/*
 * Shrinks a photo before upload: scaled down to fit the given width and height (keeping its
 * shape), then JPEG quality lowered step by step until it fits the byte limit. Null when the photo
 * cannot be re-encoded.
 */
package com.dorvilix.chaohaoyun.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

object BitmapCompressor {
    fun compress(bitmap: Bitmap, maxBytes: Long, maxWidth: Int, maxHeight: Int): Bitmap? {
        val scale = minOf(1f, maxWidth.toFloat() / maxOf(bitmap.width, bitmap.height), maxHeight.toFloat() / minOf(bitmap.width, bitmap.height))
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        } else {
            bitmap
        }
        val out = ByteArrayOutputStream()
        var quality = 90
        do {
            out.reset()
            if (!scaled.compress(Bitmap.CompressFormat.JPEG, quality, out)) return null
            quality -= 10
        } while (out.size() > maxBytes && quality > 10)
        val bytes = out.toByteArray()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
