/*
 * Photo helpers for picked or captured images: the bitmap behind a content or file Uri (null when
 * it cannot be read), a file holding the Uri's bytes (the file itself for a file Uri, else a copy
 * in the cache folder), and saving a picture to the phone's gallery, from a bitmap or from a URL
 * that is fetched first. saveImage calls onSaved once the picture is in the gallery. pathToUri turns a
 * picker's plain file path into a file Uri, which the content resolver can open, and parses any other.
 */
package com.dorvilix.chaohaoyun.core

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.IOException

fun pathToUri(path: String): Uri =
    if (path.startsWith("/")) Uri.fromFile(File(path)) else Uri.parse(path)

object ImageUtils {
    fun getBitmap(uri: Uri?, resolver: ContentResolver): Bitmap? {
        if (uri == null) return null
        return try {
            resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        }
    }

    fun getFile(context: Context, uri: Uri): File? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let { File(it) }
        val file = File(context.cacheDir, "image_${System.currentTimeMillis()}.jpg")
        return try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
                file
            }
        } catch (e: IOException) {
            null
        }
    }

    fun saveBitmap(bitmap: Bitmap, resolver: ContentResolver): Boolean =
        MediaStore.Images.Media.insertImage(resolver, bitmap, "IMG_${System.currentTimeMillis()}", null) != null

    fun saveImage(context: Context, url: String?, onSaved: () -> Unit) {
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (saveBitmap(resource, context.contentResolver)) onSaved()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
