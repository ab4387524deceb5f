/*
 * Lists followed cargo owners by company name, each with a cancel button whose click reports the
 * row's layout position to an optional removal listener.
 */
package com.dorvilix.chaohaoyun.transport.adapter

import android.widget.Button
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.transport.bean.GoodsOwnerBean
import com.dorvilix.chaohaoyun.core.OnFocusedOwnerRemoveListener
import com.dorvilix.chaohaoyun.core.throttleClicks
import java.util.ArrayList

class FocusedOwnerAdapter(ownerBeans: ArrayList<GoodsOwnerBean.OwnerList>) :
    BaseQuickAdapter<GoodsOwnerBean.OwnerList, BaseViewHolder>(
        R.layout.item_owner_focused_layout,
        ownerBeans
    ) {
    private var mOnFocusedOwnerRemoveListener: OnFocusedOwnerRemoveListener? = null

    override fun convert(helper: BaseViewHolder, item: GoodsOwnerBean.OwnerList) {
        helper.setText(R.id.item_focused_owner_name, item.companyName)

        val mBtn: Button = helper.getView(R.id.item_focused_owner_cancel)
        mBtn.throttleClicks {
            // Without a registered listener the click does nothing; the position is read at click
            // time, so it follows the row if items shift.
            mOnFocusedOwnerRemoveListener?.let {
                it.onRemove(helper.layoutPosition)
            }
        }
    }

    fun setOnFocusedOwnerRemoveListener(mOnFocusedOwnerRemoveListener: OnFocusedOwnerRemoveListener) {
        this.mOnFocusedOwnerRemoveListener = mOnFocusedOwnerRemoveListener
    }
}
