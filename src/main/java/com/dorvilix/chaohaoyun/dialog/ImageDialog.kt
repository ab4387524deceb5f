/*
 * The image dialog of ViewImageDialog showing a picture fetched from a URL, such as a QR code.
 */
package com.dorvilix.chaohaoyun.dialog

import android.content.Context
import com.bumptech.glide.Glide
import com.dorvilix.chaohaoyun.utils.ViewImageDialog

class ImageDialog(context: Context) : ViewImageDialog(context) {

    fun setImageUrl(url: String?) {
        Glide.with(context).load(url).into(imageView)
    }
}
