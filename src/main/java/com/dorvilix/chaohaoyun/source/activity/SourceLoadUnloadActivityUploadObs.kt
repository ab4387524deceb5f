/*
 * Decodes the image at the uri, compresses it when its file is larger than 1 MiB, and watermarks
 * camera shots. It then uploads the bitmap asynchronously through ObsHelper under the file's name.
 */
package com.dorvilix.chaohaoyun.source.activity

import android.graphics.Bitmap
import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.dorvilix.chaohaoyun.core.BitmapCompressor
import com.dorvilix.chaohaoyun.core.ImageUtils
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.obs.ObsHelper

/**
 * 上传obs
 * @param uri 图片的路径
 * @param isCamera 是否是相机拍摄的图片
 */
fun SourceLoadUnloadActivity.uploadObs(uri: Uri, isCamera: Boolean) {
    var bitmap: Bitmap? = ImageUtils.getBitmap(uri, contentResolver)
    if (bitmap != null) {
        val file = ImageUtils.getFile(this, uri)
        if (file != null) {
            // The threshold 1024 * 1024 equals the 1048576L passed to the compressor; a 2 MB file
            // is compressed, and a file of exactly 1048576 bytes is not.
            if (file.length() > 1024 * 1024) {
                bitmap = BitmapCompressor.compress(bitmap, 1048576L, 1920, 1080)
            }
            if (bitmap != null) {
                if (isCamera) {
                    // Only camera photos are stored on the activity, just before watermarking.
                    this.photoFile = file
                    bitmap = addWatermark(bitmap)
                }

                ObsHelper.uploadBitmapAsync(FileUtils.getFileName(file), bitmap, this)
            } else {
                // Only a failed compression shows this warning; a failed decode or file lookup
                // returns silently.
                showWarnSnackBar("图片上传失败")
            }
        }
    }
}
