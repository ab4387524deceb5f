/*
 * Loads a picture from its URL into a Bitmap with Glide, tied to the fragment's lifecycle, and
 * hands it to the callback once it is ready.
 */
package com.dorvilix.chaohaoyun.core

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

fun loadBitmap(fragment: Fragment, url: String, onLoaded: (Bitmap) -> Unit) {
    Glide.with(fragment).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            onLoaded(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    })
}
