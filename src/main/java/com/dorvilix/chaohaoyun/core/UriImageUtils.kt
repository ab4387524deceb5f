/*
 * Reads a picked or captured photo by its content URI: the decoded bitmap, and the photo as a file
 * (its own path when it has one, else a copy in the app's cache), for its size and name. Null when
 * the URI cannot be read.
 */
package com.dorvilix.chaohaoyun.core

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

object UriImageUtils {
    fun decodeBitmap(uri: Uri, resolver: ContentResolver): Bitmap? =
        runCatching { resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()

    fun uriToFile(context: Context, uri: Uri): File? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let { File(it) }
        return runCatching {
            val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "photo.jpg"
            val file = File(context.cacheDir, if (name.contains('.')) name else "$name.jpg")
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
            file
        }.getOrNull()
    }
}
