/*
 * Binds each TransportBean.SourceData to one row of item_transport_rv_common, which holds two
 * alternative layouts: a waste layout and a normal layout, picked by isDregs. convert fills the
 * chosen layout, then applies rules that apply to both layouts for distance, receive/assign
 * buttons, focus buttons and detail buttons. Those rules are driven by the constructor type and by
 * adapter-wide flags. Most flag setters call notifyDataSetChanged so that every row runs convert
 * again. Button taps either route to SourceAssignedActivity or go to the OrderDispatchListener
 * from setOnReceiverClickListener, which must be set first or receive taps do nothing.
 */
package com.dorvilix.chaohaoyun.transport.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.adapter.SourceTagAdapter
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.transport.R
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dorvilix.chaohaoyun.core.ListJoiner
import com.dorvilix.chaohaoyun.core.OrderDispatchListener
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.setClickDebounced

/**
 * type is fixed per adapter: 1 and 3 hide both distance views, 1 also forces the followed look on
 * focus buttons, and 4 together with assignMode shows the detail buttons.
 */
class TransportHomeAdapter (data: MutableList<TransportBean.SourceData>, val type:Int) :
    BaseQuickAdapter<TransportBean.SourceData, BaseViewHolder>(R.layout.item_transport_rv_common, data), LoadMoreModule {
    /**
     * Stays null until setOnReceiverClickListener is called; until then the non-assign branch of
     * the button clicks skips the call through the safe call.
     */
    private var receiverClickListener: OrderDispatchListener? = null
    /**
     * When true, both receive buttons are hidden and labelled "指派". When false, the buttons depend
     * on disableReceiveOrder and are labelled "接单".
     */
    private var assignMode = false
    private var selectionMode = false
    private var showFocus = true
    private var showDistance = true

    /**
     * Registering these ids lets a host's item-child click listener receive taps on the focus,
     * detail, status and image views; this adapter sets no click logic for them itself.
     */
    init {
        addChildClickViewIds(R.id.tvFocused)
        addChildClickViewIds(R.id.tvWasteFocused)
        addChildClickViewIds(R.id.tvDetail)
        addChildClickViewIds(R.id.tvWasteDetail)
        addChildClickViewIds(R.id.item_near_source_detail)
        addChildClickViewIds(R.id.btn_waste_status)
        addChildClickViewIds(R.id.transport_img_view_cym)
        addChildClickViewIds(R.id.transport_img_view_cym_normal)
    }

    /**
     * Views are recycled between rows, so every view touched here is set in both directions
     * (visible or gone, one text or another); otherwise a row would show state left by an earlier
     * item.
     */
    override fun convert(holder: BaseViewHolder, item: TransportBean.SourceData) {

        // Only isDregs == 1 selects the waste layout; 0 or any other value falls through to the
        // normal layout.
        if (item.isDregs == 1) {
            holder.setVisible(R.id.item_waste_goods_layout, true)
            holder.setGone(R.id.item_normal_goods_layout, true)

            holder.setText(R.id.tv_waste_type, ListJoiner.join(item.goodNames, "、"))
            holder.setText(R.id.tv_waste_project, item.projectName)
            holder.setText(
                R.id.tv_waste_cumulative,
                (context.getString(R.string.str_waste_item_total_count)).replace("*", (item.transNumber).toString())
            )
            holder.setText(R.id.tv_waste_distance, item.distanceStr?.let { "距离装货地$it" } ?: "暂无距离")

            if (!TextUtils.isEmpty(item.remark)) {
                holder.setVisible(R.id.tv_waste_remark, true)
                holder.setText(R.id.tv_waste_remark, context.getString(com.dorvilix.chaohaoyun.base.R.string.remark) + "：" + item.remark)
            } else {
                holder.setGone(R.id.tv_waste_remark, true)
            }

            // The address text always takes the first entry's formattedAddress. The loop then sets
            // the place label from every entry whose type is "1", so the last such entry wins. It
            // uses the alias when formattedAddress is non-empty, and the empty-place string
            // otherwise. Both views are cleared first, so a null or empty list leaves them empty.
            holder.setText(R.id.tv_waste_loading_place, "")
            holder.setText(R.id.tv_waste_loading_address, "")
            if (!item.orderAddresses.isNullOrEmpty()) {
                val tvLoadingPlace = holder.getView<TextView>(R.id.tv_waste_loading_place)
                val tvLoadingAddress = holder.getView<TextView>(R.id.tv_waste_loading_address)
                tvLoadingAddress.text = item.orderAddresses!![0].formattedAddress
                for (orderAddress in item.orderAddresses!!) {
                    if ("1" == orderAddress.addressType) {
                        if (orderAddress.formattedAddress == null || orderAddress.formattedAddress!!.length == 0) {
                            tvLoadingPlace.text = context.getString(com.dorvilix.chaohaoyun.base.R.string.loading_place_empty)
                        } else {
                            tvLoadingPlace.text = orderAddress.addressAlias
                        }
                    }
                }
            }
            val tvStatus = holder.getView<TextView>(R.id.btn_waste_status)
            val layoutStatus: View = holder.getView<ConstraintLayout>(R.id.btn_waste_status_layout)
            val imageView = holder.getView<ImageView>(R.id.transport_img_view_cym)

            // isSpecified == 0 gets the public drawable, icon and colour; any other value,
            // including null, gets the private set.
            if (item.isSpecified == 0) {
                layoutStatus.background = ContextCompat.getDrawable(
                    context, com.dorvilix.chaohaoyun.base.R.drawable.shape_public_source_status
                )
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context, com.dorvilix.chaohaoyun.base.R.color.item_source_public_status_tv
                    )
                )
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, com.dorvilix.chaohaoyun.base.R.drawable.icon_public_cym_img
                    )
                )
                tvStatus.text = "公开货源"

            } else {
                layoutStatus.background = ContextCompat.getDrawable(
                    context, com.dorvilix.chaohaoyun.base.R.drawable.shape_private_source_status
                )
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, com.dorvilix.chaohaoyun.base.R.drawable.icon_private_cym_img
                    )
                )
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context, com.dorvilix.chaohaoyun.base.R.color.item_source_private_status_tv
                    )
                )
                tvStatus.text = "调度者货源"
            }
        } else {
            holder.setVisible(R.id.item_normal_goods_layout, true)
            holder.setGone(R.id.item_waste_goods_layout, true)
            holder.setText(R.id.tv_type, ListJoiner.join(item.goodNames, "、"))
            // A null createTime shows the fallback text instead of an empty view.
            holder.setText(R.id.tv_create_time, item.createTime ?: "暂无数据")
            //项目（公司）信息
            if (!TextUtils.isEmpty(item.projectName)) {
                holder.setText(R.id.tv_company_infomation, item.projectName)
            } else {
                holder.setText(R.id.tv_company_infomation, "未关联项目")
            }
            holder.setText(R.id.tv_waste_distance, item.distanceStr?.let { "距离装货地$it" } ?: "暂无距离")

            //设置标签列表
            holder.getView<RecyclerView>(R.id.find_source_tag_recycler).setLayoutManager(
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            )
            holder.getView<RecyclerView>(R.id.find_source_tag_recycler).setAdapter(SourceTagAdapter(item.tags))


            // Entries of type "1" fill the loading views and every other type fills the unload
            // views; when several entries share a kind, the last one overwrites the others. A null
            // or empty list skips the loop entirely.
            holder.setText(R.id.tv_loading_place, "暂无数据")
            holder.setText(R.id.tv_loading_area, "")
            holder.setText(R.id.tv_unload_place, "暂无数据")
            holder.setText(R.id.tv_unload_area, "")
            item.orderAddresses?.takeIf { it.isNotEmpty() }?.forEach { address ->
                when {
                    address.addressType == "1" -> {
                        holder.setText(R.id.tv_loading_place, address.addressAlias ?: "暂无数据")
                        holder.setText(R.id.tv_loading_area, address.formattedAddress)
                    }
                    else -> {
                        holder.setText(R.id.tv_unload_place, address.addressAlias ?: "暂无数据")
                        holder.setText(R.id.tv_unload_area, address.formattedAddress)
                    }
                }
            }

            holder.setText(R.id.tv_distance, item.distanceStr?.let { "距离装货地$it" } ?: "暂无距离")

            if (!TextUtils.isEmpty(item.remark)) {
                holder.setVisible(R.id.tv_normal_goods_source_remark, true)
                holder.setText(
                    R.id.tv_normal_goods_source_remark,
                    context.getString(com.dorvilix.chaohaoyun.base.R.string.remark) + "：" + item.remark
                )
            } else {
                holder.setGone(R.id.tv_normal_goods_source_remark, true)
            }

            val zhaoyun_textView_cym = holder.getView<TextView>(R.id.item_near_source_detail)
            val item_near_source_detail_layout : View = holder.getView<ConstraintLayout>(R.id.item_near_source_detail_layout)
            val imageView = holder.getView<ImageView>(R.id.transport_img_view_cym_normal)
            if (item.isSpecified == 0) {
                item_near_source_detail_layout.background = ContextCompat.getDrawable(context,
                    com.dorvilix.chaohaoyun.base.R.drawable.shape_public_source_status
                )
                imageView.setImageDrawable( ContextCompat.getDrawable(
                    context, com.dorvilix.chaohaoyun.base.R.drawable.icon_public_cym_img
                )
                )
                zhaoyun_textView_cym.setTextColor(ContextCompat.getColor(context,
                    com.dorvilix.chaohaoyun.base.R.color.item_source_public_status_tv
                ))
                zhaoyun_textView_cym.setText("公开货源")

            } else {
                item_near_source_detail_layout.background = ContextCompat.getDrawable(context,
                    com.dorvilix.chaohaoyun.base.R.drawable.shape_private_source_status
                )
                imageView.setImageDrawable(  ContextCompat.getDrawable(
                    context, com.dorvilix.chaohaoyun.base.R.drawable.icon_private_cym_img
                )
                )
                zhaoyun_textView_cym.setTextColor(ContextCompat.getColor(context,
                    com.dorvilix.chaohaoyun.base.R.color.item_source_private_status_tv
                ))
                zhaoyun_textView_cym.setText("调度者货源")
            }
        }


        // Both distance views are looked up whichever layout is showing. showDistance sets them
        // here, but the type checks at the end of convert run later and can hide them again.
        val wasteDistanceTextView = holder.getView<TextView>(R.id.tv_waste_distance)
        val normalDistanceTextView = holder.getView<TextView>(R.id.tv_distance)
        if (showDistance) {
            wasteDistanceTextView.visibility = View.VISIBLE
            normalDistanceTextView.visibility = View.VISIBLE
        } else {
            wasteDistanceTextView.visibility = View.GONE
            normalDistanceTextView.visibility = View.GONE
        }

        // 接单按钮
        if (item.disableReceiveOrder!=0) {
            holder.getView<TextView>(R.id.btn_waste_receive_order).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.btn_second).visibility =  View.VISIBLE
        }else {
            holder.getView<TextView>(R.id.btn_second).visibility = View.GONE
            holder.getView<TextView>(R.id.btn_waste_receive_order).visibility = View.GONE
        }

        // For example, assignMode false and disableReceiveOrder 1 gives a visible "接单" button;
        // assignMode true or disableReceiveOrder 0 hides it.
        if (assignMode || item.disableReceiveOrder == 0) {
            holder.getView<TextView>(R.id.btn_second).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.btn_second).visibility = View.VISIBLE
        }

        holder.getView<TextView>(R.id.btn_second).text =
            if (assignMode) "指派" else "接单"

        // The handler branches on the label set during the last bind rather than reading
        // assignMode. "指派" opens SourceAssignedActivity with orderCode. Otherwise the listener
        // gets orderCode (the !! throws if it is null), waybillCode, and a flag that is true only
        // when scenario equals 1300.
        holder.getView<View>(R.id.btn_second).setClickDebounced {
            if (holder.getView<TextView>(R.id.btn_second).text == "指派"){
                ARouter.getInstance().build("/assigned/SourceAssignedActivity").withString("EXTRA_ORDER_CODE", item.orderCode)
                    .navigation()
            }else{
                receiverClickListener?.let {
                    it.onReceiveOrder(item.orderCode!!, item.waybillCode,item.scenario!=null&&item.scenario==1300)
                }
            }
        }

        if (assignMode || item.disableReceiveOrder == 0) {
            holder.getView<TextView>(R.id.btn_waste_receive_order).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.btn_waste_receive_order).visibility = View.VISIBLE
        }

        holder.getView<TextView>(R.id.btn_waste_receive_order).text =
            if (assignMode) "指派" else "接单"

        // Same branching as the other button: the label decides between routing to the assign
        // screen and calling the listener, with the flag true only for scenario 1300.
        holder.getView<View>(R.id.btn_waste_receive_order).setClickDebounced {
            if (holder.getView<TextView>(R.id.btn_waste_receive_order).text == "指派"){
                ARouter.getInstance().build("/assigned/SourceAssignedActivity").withString("EXTRA_ORDER_CODE", item.orderCode)
                    .navigation()
            }else{
                receiverClickListener?.let {
                    it.onReceiveOrder(item.orderCode!!, item.waybillCode,item.scenario!=null&&item.scenario==1300)
                }
            }
        }


        // Focus and detail buttons are set after the receive buttons. The type checks below come
        // last so they override showDistance.
        updateFocusButtons(holder,item)
        // 详情按钮
        setDetailVisibility(holder, item)

        // type 1 and type 3 hide both distance views whatever showDistance says.
        if(type == 1){
            normalDistanceTextView.visibility = View.GONE
            wasteDistanceTextView.visibility = View.GONE
        }

        if (type == 3){
            normalDistanceTextView.visibility = View.GONE
            wasteDistanceTextView.visibility = View.GONE
        }
    }


    /**
     * Rebinds every row so button labels, button visibility and detail buttons follow the new
     * mode.
     */
    fun setAssignMode(enabled: Boolean) {
        this.assignMode = enabled
        notifyDataSetChanged()
    }

    /**
     * Detail buttons in both layouts are shown only when type is 4 and assignMode is on; in every
     * other case they are gone.
     */
    fun setDetailVisibility(holder: BaseViewHolder, data: TransportBean.SourceData) {
        if (type==4 && assignMode) {
            holder.setVisible(R.id.tvDetail, true)
            holder.setVisible(R.id.tvWasteDetail, true)
        } else {
            holder.setGone(R.id.tvDetail, true)
            holder.setGone(R.id.tvWasteDetail, true)
        }
    }


    /**
     * Replaces any previous listener; the click handlers read this field at tap time, so a later
     * call takes effect without rebinding.
     */
    fun setOnReceiverClickListener(mOnReceiverClickListener: OrderDispatchListener) {
        this.receiverClickListener = mOnReceiverClickListener
    }

    /**
     * Sets visibility from showFocus, then label and background from the follow state, and finally
     * hides the buttons for a followed item outside type 1. For example, driverFollow 1 with type 2
     * hides both buttons, driverFollow 0 shows "关注", and type 1 shows "取消关注", each only while
     * showFocus is on.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateFocusButtons(holder: BaseViewHolder, data: TransportBean.SourceData) {
        // 控制关注按钮显示/隐藏
        if (showFocus) {
            holder.setVisible(R.id.tvFocused, true)
            holder.setVisible(R.id.tvWasteFocused, true)
        } else {
            holder.setGone(R.id.tvFocused, true)
            holder.setGone(R.id.tvWasteFocused, true)
        }

        // 普通货源关注按钮
        val normalBtn: TextView = holder.getView(R.id.tvFocused)
        // A followed item or type 1 gets the unfollow label with the shallow-blue frame; anything
        // else gets the follow label with the blue frame.
        if (data.driverFollow == 1 || type ==1) { // 已关注状态
            normalBtn.text = "取消关注"
            normalBtn.background = normalBtn.resources
                .getDrawable(com.dorvilix.chaohaoyun.base.R.drawable.bg_common_color_white_with_shallow_blue_frame_radio_5)
        } else { // 未关注状态
            normalBtn.text = "关注"
            normalBtn.background =  normalBtn.resources
                .getDrawable(com.dorvilix.chaohaoyun.base.R.drawable.bg_common_color_white_with_blue_frame_radio_5)
        }

        // 废料货源关注按钮
        val wasteBtn: TextView = holder.getView(R.id.tvWasteFocused)
        if (data.driverFollow == 1 || type ==1) { // 已关注状态
            wasteBtn.text = "取消关注"
            wasteBtn.background = wasteBtn.resources
                .getDrawable(com.dorvilix.chaohaoyun.base.R.drawable.bg_common_color_white_with_shallow_blue_frame_radio_5)
        } else { // 未关注状态
            wasteBtn.text = "关注"
            wasteBtn.background = wasteBtn.resources
                .getDrawable(com.dorvilix.chaohaoyun.base.R.drawable.bg_common_color_white_with_blue_frame_radio_5)
        }

        // A followed item outside type 1 hides both focus buttons; every other case makes them
        // visible while showFocus is on, and leaves them gone when it is off.
        if (data.driverFollow == 1 && type !=1) {
            holder.getView<TextView>(R.id.tvFocused).visibility = View.GONE
            holder.getView<TextView>(R.id.tvWasteFocused).visibility = View.GONE
        } else if (showFocus) {
            holder.getView<TextView>(R.id.tvFocused).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tvWasteFocused).visibility = View.VISIBLE
        }

    }

    /**
     * Stores the flag without calling notifyDataSetChanged, so rows already bound are not
     * refreshed.
     */
    fun setSelectionMode(enabled: Boolean) {
        this.selectionMode = enabled
    }


    /**
     * Rebinds all rows so both distance views follow the new value, except in type 1 and type 3
     * adapters, where convert hides them anyway.
     */
    fun setShowDistance(show: Boolean) {
        showDistance = show
        notifyDataSetChanged() // 通知数据刷新
    }

    /**
     * Rebinds all rows so updateFocusButtons reads the new value.
     */
    fun setShowFocus(show: Boolean) {
        showFocus = show
        notifyDataSetChanged() // 通知数据刷新
    }
}
