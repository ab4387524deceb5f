/*
 * ListAdapter of image Uris that creates one ImageViewHolder per row. It passes every holder the
 * same coroutine scope, which the holders use for saving.
 */
package net.taltatix.base.ui.pictureviewer

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import kotlinx.coroutines.CoroutineScope
import net.taltatix.base.databinding.ImageItemBinding

class ImagesAdapter(
    private val coroutineScope: CoroutineScope
) : ListAdapter<Uri, ImageViewHolder>(object : DiffUtil.ItemCallback<Uri>() {
    /**
     * Uris are compared by equality for both identity and contents. A changed Uri therefore counts
     * as a removal plus an insertion rather than an update.
     */
    override fun areItemsTheSame(oldItem: Uri, newItem: Uri) = oldItem == newItem
    override fun areContentsTheSame(oldItem: Uri, newItem: Uri) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            binding = ImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            coroutineScope = coroutineScope
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
