/*
 * Binds one photo URL to a list cell. The image loads asynchronously, taps on the image go to
 * onShow, and a delete button appears only when the holder was built in edit mode.
 */
package com.dorvilix.chaohaoyun.source.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.dorvilix.chaohaoyun.source.databinding.PhotoItemBinding
import com.dorvilix.chaohaoyun.core.throttleClicks

/**
 * Provides a ViewHolder for RecyclerView that knows how to bind a list item
 * to the view.
 */
class PhotoViewHolder(
    val binding: PhotoItemBinding,
    val onShow: (String) -> Unit,
    val onDelete: (Int?, String) -> Unit,
    val type: Int?,
    private val isEdit: Boolean
)
    : RecyclerView.ViewHolder(binding.root) {

    fun bindImage(url: String) {
        binding.imageView.let {
            val request = ImageRequest.Builder(it.context)
                .data(url)
                .target(it)
                .build()
            // The request is enqueued rather than executed, so binding returns at once while the
            // image loads into this view.
            it.context.imageLoader.enqueue(request)
        }

        binding.imageView.throttleClicks {
            onShow(url)
        }
        // The delete listener sends the type fixed at construction along with this bind's URL.
        if (isEdit){
            binding.delete.visibility= View.VISIBLE
            binding.delete.setOnClickListener {
                onDelete(type, url)
            }
        }else{
            binding.delete.visibility= View.GONE
        }
    }
}
