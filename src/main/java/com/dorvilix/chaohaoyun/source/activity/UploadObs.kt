/*
 * Prepares a picked or captured image and starts an asynchronous upload through ObsHelper. Large
 * source files are compressed first, and camera shots are stored on the activity and watermarked.
 */
package com.dorvilix.chaohaoyun.source.activity

import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.obs.ObsHelper
import com.dorvilix.chaohaoyun.core.ImageCompressor
import com.dorvilix.chaohaoyun.core.ImageUtils

internal fun uploadObs(uri: Uri, activity: ScanTakeOrderActivity, isCamera: Boolean) {
    var bitmap = ImageUtils.getBitmap(uri, activity.contentResolver)
    // An unreadable URI or file returns silently, with no message shown.
    if (bitmap == null) {
        return
    }
    val file = ImageUtils.getFile(activity, uri)
    if (file == null) {
        return
    }

    // 如果file的大小大于1M，则压缩
    if (file.length() > 1048576L) {
        // A 2,000,000-byte file passes the 1048576 test and is compressed; a file of exactly
        // 1048576 bytes is not.
        bitmap = ImageCompressor.compress(
            bitmap,
            1048576L,
            1920,
            1080
        )
    }
    // Only a failed compression can reach here with null, because the earlier null check already
    // returned.
    if (bitmap == null) {
        showWarnSnackBar(activity, "图片上传失败")
        return
    }
    if (isCamera) {
        activity.photoFile = file
        bitmap = activity.createWatermark(bitmap)
    }
    // The upload name comes from the source file, even when the bitmap has been compressed or
    // watermarked.
    val fileName = FileUtils.getFileName(file)
    ObsHelper.uploadBitmapAsync(fileName, bitmap, activity)
}
