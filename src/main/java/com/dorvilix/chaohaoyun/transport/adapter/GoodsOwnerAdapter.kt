/*
 * Lists cargo owners with name, waybill count and score, plus a follow button whose look tracks
 * each item's isSelect flag. A click flips that flag on the item itself, tells the optional select
 * listener the row position and new state, then redraws every row so the button style matches.
 */
package com.dorvilix.chaohaoyun.transport.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.widget.Button
import androidx.annotation.RequiresApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R as BaseR
import com.dorvilix.chaohaoyun.transport.R
import com.dorvilix.chaohaoyun.transport.bean.GoodsOwnerBean
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dorvilix.chaohaoyun.core.OnOwnerSelectListener
import com.dorvilix.chaohaoyun.core.throttleClicks
import java.util.ArrayList

class GoodsOwnerAdapter (data: ArrayList<GoodsOwnerBean.OwnerList>):
    BaseQuickAdapter<GoodsOwnerBean.OwnerList,BaseViewHolder>(R.layout.item_find_goods_owner_layout ,data), LoadMoreModule{
    private var selectListener : OnOwnerSelectListener? = null

    @SuppressLint("UseCompatLoadingForDrawables")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun convert(helper: BaseViewHolder, item: GoodsOwnerBean.OwnerList) {
        helper.apply {
            setText(R.id.find_source_goods_owner_name, item.companyName ?: "无货主名称数据")
            setText(R.id.find_source_goods_history_value,"${item.waybillCount}单")
            setText(R.id.find_source_goods_score_value,"${item.shipmentScore}分")
            getView<Button>(R.id.find_source_goods_owner_focused_btn).let {
                // Selected owners get a plain button in the main color with the already-selected
                // text; unselected ones get the blue rounded background, white text and the follow
                // label.
                if (item.isSelect){
                    it.background = null
                    it.setTextColor(context.resources.getColor(R.color.color_main,null))
                    it.text = context.getString(BaseR.string.str_driver_select_already_select_title)
                }else{
                    it.background = context.resources.getDrawable(BaseR.drawable.shape_dialog_blue_corner_5,null)
                    it.setTextColor(Color.WHITE)
                    it.text = context.getString(BaseR.string.str_focused)
                }

            }
            getView<Button>(R.id.find_source_goods_owner_focused_btn).throttleClicks {
                // Keeping the state on the item preserves it across view recycling, since convert
                // restyles the button from isSelect each time.
                item.isSelect = !item.isSelect
                selectListener?.onOwnerSelectChanged(helper.layoutPosition,item.isSelect)
                notifyDataSetChanged()
            }
        }
    }

    fun setOnOwnerSelectListener( mOnOwnerSelectListener: OnOwnerSelectListener){
        selectListener = mOnOwnerSelectListener
    }
}
