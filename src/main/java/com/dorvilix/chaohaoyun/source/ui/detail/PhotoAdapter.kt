/*
 * Shows a list of photo URLs followed by an extra cell for adding more, and that cell disappears
 * once the list reaches maxCount. The submitted list holds only URLs. The add cell exists only in
 * getItemCount and getItemViewType, so positions below the list size are photos and the one after
 * them is the add cell. Taps go to onAdd, onShow or onDelete, and the last two receive the URL.
 */
package com.dorvilix.chaohaoyun.source.ui.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvilix.chaohaoyun.source.databinding.AddPhotoItemBinding
import com.dorvilix.chaohaoyun.source.databinding.PhotoItemBinding

class PhotoAdapter(
    private val maxCount: Int = 9,
    private val onAdd: () -> Unit,
    private val onShow: (String) -> Unit,
    private val onDelete: (String) -> Unit
) : ListAdapter<String, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<String>() {
    /**
     * URLs are compared by equality for both identity and content, so two equal URLs count as the
     * same item.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}) {

    private val photoViewType = 0
    private val addViewType = 1

    // The trailing "add" cell is shown only while the list is below its limit
    override fun getItemViewType(position: Int): Int {
        return when {
            // At the limit there is no add cell, so every position is a photo.
            super.getItemCount() == maxCount -> photoViewType
            position == itemCount - 1 -> addViewType
            else -> photoViewType
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount().run {
            // With maxCount 9 and 3 photos this returns 4, and position 3 becomes the add cell.
            if (this < maxCount) this + 1 else this
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == addViewType) {
            val binding = AddPhotoItemBinding.inflate(inflater, parent, false)
            AddPhotoViewHolder(binding, onAdd)
        } else {
            val binding = PhotoItemBinding.inflate(inflater, parent, false)
            PhotoViewHolder(binding, onShow, onDelete)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PhotoViewHolder -> holder.bind(getItem(position))
            is AddPhotoViewHolder -> holder.bind()
            else -> {}
        }
    }
}
