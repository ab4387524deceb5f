/*
 * Shows voucher photos in rows, where a default item works as a take-photo tile. Tapping a tile
 * previews its image when src is set and otherwise calls takePhoto. The delete button asks for
 * confirmation and then reports the row position to the registered remove listener. The adapter
 * never removes data itself, so the listener must update the list.
 */
package com.dorvilix.chaohaoyun.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.dialog.CommonApplyDialog
import com.dorvilix.chaohaoyun.vo.PhotoCredentialsBean
import com.dorvilix.chaohaoyun.widget.NiceImageView
import com.dorvilix.chaohaoyun.core.ImagePreviewHelper
import com.dorvilix.chaohaoyun.core.OnGalleryItemRemoveListener
import com.dorvilix.chaohaoyun.core.throttleClicks

class VoucherPhotoAdapter(
    private val mContext: Context,
    data: ArrayList<PhotoCredentialsBean>,
    private val takePhoto: () -> Unit
) : BaseQuickAdapter<PhotoCredentialsBean, BaseViewHolder>(
    R.layout.item_phone_credential_layout, data
) {
    /**
     * Stays null until setOnGalleryItemRemoveListener is called; a delete confirmed before that
     * does nothing.
     */
    private var removeListener: OnGalleryItemRemoveListener? = null
    override fun convert(holder: BaseViewHolder, item: PhotoCredentialsBean) {
        val takePictureView = holder.getView<NiceImageView>(R.id.item_take_picture_button)
        val deleteButton = holder.getView<ImageButton>(R.id.item_delete_picture_button)
        // 显示默认图片
        if (item.isDefault) {
            // Both loads skip the memory cache and the disk cache, so each bind loads the image
            // again instead of reusing a cached copy for the same source.
            Glide.with(mContext)
                .load(R.drawable.icon_take_picture)
                .skipMemoryCache(true)
                .error(R.drawable.icon_error_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(takePictureView)
        } else {
            Glide.with(mContext)
                .load(item.src)
                .skipMemoryCache(true)
                .error(R.drawable.icon_error_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(takePictureView)
        }
        // 显示删除按钮
        if (!item.deleteDisplay) {
            deleteButton.visibility = View.GONE
        } else {
            deleteButton.visibility = View.VISIBLE
        }
        // layoutPosition is read when the user confirms, not at bind time, so the reported
        // position matches the row's place at that moment.
        deleteButton.throttleClicks {
            val dialog = CommonApplyDialog(context)
            dialog.setTitle("是否要删除该凭证?")
            dialog.setContent("上传凭证有助于货主审核")
            dialog.setOnConfirm {
                removeListener?.onRemove(holder.layoutPosition)
                dialog.dismiss()
            }
            dialog.show()
        }
        takePictureView.throttleClicks {
            // Any item with a null or empty src, default or not, starts takePhoto instead of a
            // preview.
            if (!TextUtils.isEmpty(item.src)) {
                item.src?.let {
                    ImagePreviewHelper.preview(context, takePictureView, it)
                }
            } else {
                takePhoto()
            }
        }
    }

    fun setOnGalleryItemRemoveListener(onGalleryItemRemoveListener: OnGalleryItemRemoveListener) {
        removeListener = onGalleryItemRemoveListener
    }
}
