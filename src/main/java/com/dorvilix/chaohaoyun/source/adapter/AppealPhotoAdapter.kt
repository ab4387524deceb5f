/*
 * Shows up to maxCount photo strings, with a trailing add tile while there is room. getItemCount
 * reserves one extra slot for the tile, and getItemViewType marks the last slot as the tile unless
 * the list is full. onCreateViewHolder builds the matching holder and passes the callbacks, type
 * and isEdit, so several adapters can share the same handlers.
 */
package com.dorvilix.chaohaoyun.source.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvilix.chaohaoyun.source.databinding.AddPhotoItemBinding
import com.dorvilix.chaohaoyun.source.databinding.PhotoItemBinding

class AppealPhotoAdapter(
        private val maxCount: Int = 9,
        private val onAdd: (type: Int?) -> Unit,
        private val onShow: (item: String) -> Unit,
        private val onDelete: (type: Int?, item: String) -> Unit,
        private val type: Int? = null,
        private val isEdit: Boolean = true
) : ListAdapter<String, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<String>() {
    /**
     * Photos are identified by their string value; two equal strings count as the same item.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}) {
    private val photoViewType = 0
    private val addViewType = 1

    // With maxCount 9, four photos give five rows with the tile last, and nine photos give nine
    // rows with no tile.
    override fun getItemCount(): Int = super.getItemCount().let {
        if (it < maxCount) {
            it + 1
        } else {
            it
        }
    }

    // Fullness is judged from super.getItemCount, the real list size. With four photos itemCount
    // is five, so position four is the add tile.
    override fun getItemViewType(position: Int): Int = if (super.getItemCount() == maxCount) {
        photoViewType
    } else if (position == itemCount - 1) {
        addViewType
    } else {
        photoViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem is called only for photo holders, because the add tile's position lies past the
        // end of the list.
        when (holder) {
            is PhotoViewHolder -> holder.bindImage(getItem(position))
            is AddPhotoViewHolder -> holder.bindView()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == addViewType) {
            AddPhotoViewHolder(
                    AddPhotoItemBinding.inflate(inflater, parent, false),
                    onAdd,
                    type,
                    isEdit
            )
        } else {
            PhotoViewHolder(
                    PhotoItemBinding.inflate(inflater, parent, false),
                    onShow,
                    onDelete,
                    type,
                    isEdit
            )

        }
    }
}
