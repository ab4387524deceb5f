/*
 * Click handler for a photo slot: if the item already has an image source, it opens a preview in
 * the given image view; otherwise it asks the adapter to take a photo.
 */
package com.dorvilix.chaohaoyun.source.activity

import android.text.TextUtils
import android.view.View
import com.dorvilix.chaohaoyun.vo.PhotoCredentialsBean
import com.dorvilix.chaohaoyun.widget.NiceImageView
import com.dorvilix.chaohaoyun.core.ImagePreviewHelper

class PhotoConvertClickListener(
    private val item: PhotoCredentialsBean,
    photoAdapter: WasteLoadUnloadActivity.PhotoAdapter,
    image: NiceImageView
) :
    (View) -> Unit {
    private val photoAdapter: WasteLoadUnloadActivity.PhotoAdapter
    private val mImage: NiceImageView


    init {
        this.photoAdapter = photoAdapter
        mImage = image
    }

    override fun invoke(it: View) {
        // A null source and an empty source both count as no photo, and either one leads to the
        // take-photo callback.
        if (!TextUtils.isEmpty(item.src)) {
            val src = item.src
            if (src != null) {
                ImagePreviewHelper.preview(photoAdapter.context, mImage, src)
            }
        } else {
            photoAdapter.takePhoto.invoke()
        }
    }
}
