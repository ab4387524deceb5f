/*
 * Handles a tap on one credential photo in the adapter: a filled item opens an image preview
 * anchored on its view, and an empty one asks the adapter to take a photo.
 */
package com.dorvilix.chaohaoyun.source.activity

import android.text.TextUtils
import android.view.View
import com.dorvilix.chaohaoyun.core.ImagePreviewHelper
import com.dorvilix.chaohaoyun.vo.PhotoCredentialsBean
import com.dorvilix.chaohaoyun.widget.NiceImageView

/** [SourceLoadUnloadActivity.PhotoAdapter] 凭证项点击 */
class CredentialClickAction(
    private val item: PhotoCredentialsBean,
    private val adapter: SourceLoadUnloadActivity.PhotoAdapter,
    private val credentials: NiceImageView,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null or empty src marks the slot as unfilled, so the tap starts photo capture instead.
        if (!TextUtils.isEmpty(item.src)) {
            item.src?.let { ImagePreviewHelper.preview(adapter.context, credentials, it) }
        } else {
            adapter.takePhoto.invoke()
        }
    }
}
