/*
 * Holds the add-photo cell of a RecyclerView; bind attaches a throttled click on the image that
 * calls the onAdd callback given by the owner.
 */
package com.dorvilix.chaohaoyun.source.ui.detail

import androidx.recyclerview.widget.RecyclerView
import com.dorvilix.chaohaoyun.source.databinding.AddPhotoItemBinding
import com.dorvilix.chaohaoyun.core.throttleClicks

class AddPhotoViewHolder(
    private val binding: AddPhotoItemBinding,
    private val onAdd: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        binding.imageView.throttleClicks {
            onAdd.invoke()
        }
    }
}
