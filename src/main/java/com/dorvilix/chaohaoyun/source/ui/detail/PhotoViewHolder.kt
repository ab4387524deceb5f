/*
 * Binds one photo cell by loading its URL through the shared image loader and passing the same URL
 * to the callbacks for throttled taps on the image and on delete.
 */
package com.dorvilix.chaohaoyun.source.ui.detail

import androidx.recyclerview.widget.RecyclerView
import coil.request.ImageRequest
import com.dorvilix.chaohaoyun.source.databinding.PhotoItemBinding
import coil.Coil
import com.dorvilix.chaohaoyun.core.throttleClicks

class PhotoViewHolder(
    private val binding: PhotoItemBinding,
    private val onShow: (String) -> Unit,
    private val onDelete: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(url: String) {
        with(binding) {
            imageView.run {
                val loader = Coil.imageLoader(context)
                // The request targets the image view itself, so the loaded picture is drawn
                // straight into it.
                loader.enqueue(ImageRequest.Builder(context).apply {
                    data(url)
                    target(this@run)
                }.build())
            }
            imageView.throttleClicks { onShow(url) }
            delete.throttleClicks { onDelete(url) }
        }
    }
}
