/*
 * Decodes the image behind a content Uri (a picked gallery photo) into a Bitmap; null when the Uri
 * is null or the stream cannot be read or decoded.
 */
package com.dorvilix.chaohaoyun.core

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

fun Uri?.toBitmap(resolver: ContentResolver): Bitmap? {
    val uri = this ?: return null
    return try {
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }
}
