/*
 * Lists picture URLs for a credential with one photo slot per item, and an empty string marks the
 * take-picture slot. Each bound row loads its image and shows or hides a delete button. Taps on
 * the delete button report the row position to the owner through deleteInvoke.
 */
package com.dorvilix.chaohaoyun.validate.ui.license.affiliation.adapter

import android.view.View
import android.widget.ImageButton
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.widget.NiceImageView
import coil.Coil

class AffiliationFilesAdapter(
    data: MutableList<String>,
    val isOnlyLook: Boolean,
    private val deleteInvoke: (Int) -> Unit
) : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_phone_credential_layout,data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val takePictureButton = holder.getView<NiceImageView>(R.id.item_take_picture_button)
        val deleteButton: View = holder.getView<ImageButton>(R.id.item_delete_picture_button)
        // An empty item is the slot for taking a new picture
        if (item.isEmpty()) {
            Coil.imageLoader(takePictureButton.context).enqueue(
                ImageRequest.Builder(takePictureButton.context)
                    .data(R.drawable.icon_take_picture)
                    .target(takePictureButton)
                    .build()
            )
        } else {
            Coil.imageLoader(takePictureButton.context).enqueue(
                ImageRequest.Builder(takePictureButton.context)
                    .data(item)
                    .target(takePictureButton)
                    .build()
            )
        }
        // The delete button is hidden when there is a single entry, on the empty slot, or in
        // view-only mode. For example, ["a", ""] shows delete on "a" only.
        if (data.size == 1 || item.isEmpty() || isOnlyLook) {
            deleteButton.visibility = View.GONE
        } else {
            deleteButton.visibility = View.VISIBLE
        }
        deleteButton.setOnClickListener {
            // layoutPosition is read at click time, so the index still matches the row after
            // earlier items are removed.
            deleteInvoke.invoke(holder.layoutPosition)
        }
    }

    /**
     * Copies the given list so the caller's list is not changed, then replaces the adapter's
     * contents.
     */
    fun setFilesWithAddButton(data: List<String>, addButton: Boolean = true) {
        val md = data.toMutableList()
        // The empty slot is appended only below five entries. Four files become five items, and
        // five files get no add slot.
        if (addButton && md.size < 5) {
            md.add("")
        }
        setList(md)
    }
}
