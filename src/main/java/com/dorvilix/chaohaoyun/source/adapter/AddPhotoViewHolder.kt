/*
 * Shows the add-photo tile only in edit mode, where a tap calls onAdd with the adapter's type so
 * the owner can tell which photo group needs another photo.
 */
package com.dorvilix.chaohaoyun.source.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvilix.chaohaoyun.source.databinding.AddPhotoItemBinding

class AddPhotoViewHolder(
    val binding: AddPhotoItemBinding,
    val onAdd: (type: Int?) -> Unit,
    val type: Int?,
    val isEdit: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    fun bindView() {
        with(binding) {
            imageView.visibility = if (isEdit) View.VISIBLE else View.GONE
            if (isEdit) {
                imageView.setOnClickListener { onAdd(this@AddPhotoViewHolder.type) }
            }
        }
    }
}
