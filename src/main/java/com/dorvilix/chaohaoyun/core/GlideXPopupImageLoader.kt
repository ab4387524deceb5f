/*
 * XPopup image loader backed by Glide that shows images at their source size in an ImageView and downloads
 * a source to a local file.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File

class GlideXPopupImageLoader : XPopupImageLoader {

    override fun loadImage(position: Int, url: Any, imageView: ImageView) {
        // Inputs whose string form is empty are skipped, and the ImageView is left unchanged.
        if (!TextUtils.isEmpty(url.toString())){
            // Target.SIZE_ORIGINAL asks Glide for the image's full decoded size instead of the
            // view's size.
            Glide.with(imageView)
                .load(url)
                .apply(
                    RequestOptions()
                        .override(Target.SIZE_ORIGINAL)
                ).into(imageView)
        }
    }

    override fun getImageFile(context: Context,uri: Any): File? {
        return try {
            // get() blocks the calling thread until the download finishes or fails.
            Glide.with(context).downloadOnly().load(uri).submit().get()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception during the download is printed and turned into a null result.
            null
        }
    }


}
