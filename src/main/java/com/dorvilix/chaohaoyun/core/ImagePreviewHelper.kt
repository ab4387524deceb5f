/*
 * Opens a picture full size in an ImageDialog: one URL, the picture of a tapped image view, or
 * the picture at an index of a list (nothing opens for an index outside the list).
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import android.widget.ImageView
import com.dorvilix.chaohaoyun.dialog.ImageDialog

object ImagePreviewHelper {
    fun preview(context: Context, url: String?) {
        ImageDialog(context).apply {
            setImageUrl(url)
            show()
        }
    }

    fun preview(context: Context, imageView: ImageView, url: String?) = preview(context, url)

    fun showImages(context: Context, index: Int, images: List<Any?>?) {
        images?.getOrNull(index)?.let { preview(context, it.toString()) }
    }
}
