/*
 * Backs the permit and trailer url getters with one shared rule.
 */
package com.dorvilix.chaohaoyun.validate.ui.license.vehicle

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.dorvilix.chaohaoyun.obs.uploadBitmap

// Keeps an already known url; otherwise uploads the picked bitmap, or gives "" when there is none.
internal suspend fun resolveImageUrl(url: String?, data: MutableLiveData<Bitmap>): String {
    // A null or empty url falls through to the upload path.
    if (!url.isNullOrEmpty()) {
        return url
    }
    val value = data.value ?: return ""
    // A null upload result also gives "", same as no picture.
    return uploadBitmap(value) ?: ""
}
