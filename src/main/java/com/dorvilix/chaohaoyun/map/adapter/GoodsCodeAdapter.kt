/*
 * Binds goods-code entries to list rows, showing each code's name and how many related sources it
 * has. With selectMode on, the share button is hidden and the row's checkbox mirrors the item's
 * isSelect flag. Otherwise the share button opens a dialog built from the item's QR string, or
 * shows a toast when that string is empty.
 */
package com.dorvilix.chaohaoyun.map.adapter

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.map.R
import com.dorvilix.chaohaoyun.map.entity.GoodsCodeEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dorvilix.chaohaoyun.core.GoodsCodeDialog
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks

class GoodsCodeAdapter(val selectMode: Boolean, data: ArrayList<GoodsCodeEntity>) : BaseQuickAdapter<GoodsCodeEntity, BaseViewHolder>(R.layout.item_goods_code_recycler, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GoodsCodeEntity) {
        holder.setText(R.id.item_goods_code_title, item.cargoCodeName)
        // A relationOrderNum above zero is put into the text as a count; zero or a negative value
        // shows the fixed "none yet" text.
        holder.setText(R.id.item_goods_code_count, if (item.relationOrderNum > 0) "已有货源${item.relationOrderNum}个" else "暂无货源")
        val share = holder.getView<ImageButton>(R.id.item_goods_code_share)

        if (selectMode) {
            share.visibility = View.GONE
            val check = holder.getView<CheckBox>(R.id.item_goods_code_checked)
            // This is set on every bind because rows are recycled. The checkbox's visibility is
            // never changed here.
            check.isChecked = item.isSelect
        } else {
            share.visibility = View.VISIBLE
            // The listener is attached again on each bind, so it always captures the item
            // currently bound to this row.
            share.throttleClicks {
                // A null or empty cargoCodeQR takes the toast branch instead of opening the
                // dialog.
                if (!TextUtils.isEmpty(item.cargoCodeQR)) {
                    GoodsCodeDialog(context, item.cargoCodeQR).show()
                } else {
                    ToastUtil.showToast("很抱歉,暂无货集码信息")
                }
            }
        }
    }

}
