/*
 * Decodes an image from its URI, shrinks it when it is large, watermarks camera shots and hands
 * the result to the OBS helper for an async upload; if decoding fails, it returns without any
 * message.
 */
package com.dorvilix.chaohaoyun.source.activity

import android.graphics.Bitmap
import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.obs.ObsHelper
import com.dorvilix.chaohaoyun.core.ImageUtils
import com.dorvilix.chaohaoyun.core.ImageCaptureHelper
import com.dorvilix.chaohaoyun.core.BitmapCompressor
import java.io.File

suspend fun WasteLoadUnloadActivity.uploadObs(imageUri: Uri, isCamera: Boolean) {
    val loadBitmap = ImageUtils.getBitmap(imageUri, this.contentResolver)
    if (loadBitmap != null) {
        val file = File(ImageCaptureHelper.getRealPathFromUri(this, imageUri))
        // Images larger than 1 MB are compressed before upload
        val bitmap: Bitmap? = if (file.length() > 1024 * 1024L) {
            BitmapCompressor.compress(loadBitmap, 1024 * 1024L, 1920, 1080)
        } else {
            loadBitmap
        }
        if (bitmap != null) {
            val needUpdateImage = if (isCamera) {
                setCameraFile(file)
                addWatermark(bitmap)
            } else {
                bitmap
            }
            // The upload keeps the source file's name, even when the bitmap sent is compressed or
            // watermarked.
            ObsHelper.helper.uploadBitmapAsync(fileName = FileUtils.getFileName(file), uploadBitmap = needUpdateImage, context = this)
        } else {
            showWarnSnackBar("图片上传失败")
        }
    }
}
