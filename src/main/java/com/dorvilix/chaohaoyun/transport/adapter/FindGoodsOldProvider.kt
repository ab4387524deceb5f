/*
 * Binds one goods row for the DREGS view type into a layout that holds both a waste section and a
 * normal section. convert shows one section and hides the other according to isDregs, then fills
 * its texts, the public or dispatcher status styling, the take-order or assign buttons, the focus
 * and detail buttons, and finally the type-based distance overrides. The dispatcher flag is read
 * from IdentityManager once, when the provider is built, so an identity change only applies to a
 * new provider. Several visibilities are written more than once per bind, and the later write
 * decides, so the order of steps in convert matters.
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
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.adapter.SourceTagAdapter
import com.dorvilix.chaohaoyun.base.R.color
import com.dorvilix.chaohaoyun.base.R.drawable
import com.dorvilix.chaohaoyun.base.R.string
import com.dorvilix.chaohaoyun.constants.Identity
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.ListJoiner
import com.dorvilix.chaohaoyun.core.OrderDispatchListener
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.entity.SourceType
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.transport.R

/**
 * 老样式货源 Provider，布局 `item_transport_rv_common`。
 *
 * 按 [TransportBean.SourceData.isDregs] 在 `item_waste_goods_layout` 与 `item_normal_goods_layout` 之间切换。
 *
 * 关键辅助字段：
 * - [type]          列表类型，决定距离、关注、详情按钮的显隐
 * - [isDispatcher]  当前身份是否为调度员
 * - [focusEnabled]  是否显示关注按钮
 * - [distanceVisible] 是否展示距离信息
 */
class FindGoodsOldProvider(
    var mOnReceiverClickListener: OrderDispatchListener?,
    val type: Int
) : BaseItemProvider<TransportBean.SourceData>() {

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

    /** true=调度员身份（按钮显示"指派"），否则按钮显示"接单" */
    private var isDispatcher: Boolean = IdentityManager.getIdentity() == Identity.DISPATCHER

    /** 是否显示关注按钮 */
    private var focusEnabled: Boolean = true

    /** 是否显示距离信息 */
    private var distanceVisible: Boolean = true

    /**
     * This value matches what FindGoodsDynamicAdapter.getItemType returns when isDregs is 1, so
     * the adapter sends those rows here.
     */
    override val itemViewType: Int
        get() = SourceType.DREGS.type

    override val layoutId: Int
        get() = R.layout.item_transport_rv_common

    override fun convert(helper: BaseViewHolder, item: TransportBean.SourceData) {

        // Rows are recycled, so every bind must set both sections: one visible and the other gone.
        // Otherwise a reused row could show both.
        if (item.isDregs == 1) {
            // 残余货源：显示 item_waste_goods_layout
            helper.setVisible(R.id.item_waste_goods_layout, true)
            helper.setGone(R.id.item_normal_goods_layout,true)
            helper.setText(R.id.tv_waste_type, ListJoiner.join(item.goodNames,"、"))
            helper.setText(R.id.tv_waste_project, item.projectName)
            // Every "*" in the resource template is replaced by transNumber's text. For example, a
            // transNumber of 12 puts "12" where the marker was.
            var totalCountText = context.getString(com.dorvilix.chaohaoyun.transport.R.string.str_waste_item_total_count)
            totalCountText = totalCountText.replace("*", item.transNumber.toString())
            helper.setText(R.id.tv_waste_cumulative, totalCountText)
            helper.setText(R.id.tv_waste_distance, item.distanceStr?.let { "距离装货地$it" } ?: "暂无距离")
            // An empty or null remark hides the remark view entirely, with no empty label left
            // behind.
            if (!TextUtils.isEmpty(item.remark)) {
                helper.setVisible(R.id.tv_waste_remark, true)
                helper.setText(
                    R.id.tv_waste_remark,
                    context.getString(string.remark) + "：" + item.remark
                )
            } else {
                helper.setGone(R.id.tv_waste_remark, true)
            }

            // 处理装货地地点信息
            helper.setText(R.id.tv_waste_loading_place, "")
            helper.setText(R.id.tv_waste_loading_address, "")
            if (!item.orderAddresses.isNullOrEmpty()) {
                val tvLoadingPlace = helper.getView<TextView>(R.id.tv_waste_loading_place)
                val tvLoadingAddress = helper.getView<TextView>(R.id.tv_waste_loading_address)

                // The address view first takes the formattedAddress of the first entry, whatever
                // its type. The loop then writes only the loading-place view: for each entry of
                // type "1" it shows addressAlias, or the empty-place string when formattedAddress
                // is null or empty. The last type "1" entry wins.
                tvLoadingAddress.setText(item.orderAddresses!![0].formattedAddress)
                item.orderAddresses!!.forEach {
                    if (it.addressType == "1") {
                        // The ?: true makes a null formattedAddress count as empty. For example,
                        // an entry with formattedAddress "" and alias "A" shows the empty-place
                        // string, not "A".
                        if (it.formattedAddress?.isEmpty() ?: true) {
                            tvLoadingPlace.text = context.getString(string.loading_place_empty)
                        } else {
                            tvLoadingPlace.text = it.addressAlias
                        }
                    }
                }
            }
            val viewStatus = helper.getView<TextView>(R.id.btn_waste_status)
            val viewStatusLayout = helper.getView<ConstraintLayout>(R.id.btn_waste_status_layout)
            val viewImg = helper.getView<ImageView>(R.id.transport_img_view_cym)
            // Only an isSpecified of exactly 0 gives the public style. Any other value gets the
            // dispatcher style with its own background, text colour and icon.
            if (item.isSpecified == 0) {
                viewStatusLayout.background = ContextCompat.getDrawable(
                    context,
                    drawable.shape_public_source_status
                )
                viewStatus.setTextColor(ContextCompat.getColor(context, color.item_source_public_status_tv))
                viewImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        drawable.icon_public_cym_img
                    )
                )
                viewStatus.text = "公开货源"
            } else {
                viewStatusLayout.background = ContextCompat.getDrawable(
                    context,
                    drawable.shape_private_source_status
                )
                viewStatus.setTextColor(ContextCompat.getColor(context, color.item_source_private_status_tv))
                viewImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        drawable.icon_private_cym_img
                    )
                )
                viewStatus.text = "调度者货源"
            }


        }else{
            //普通货源路由
            helper.setVisible(R.id.item_normal_goods_layout, true)
            helper.setGone(R.id.item_waste_goods_layout,true)
            helper.setText(R.id.tv_type, ListJoiner.join(item.goodNames,"、"))
            // A null createTime falls back to the placeholder text, so the field never shows an
            // empty value.
            helper.setText(R.id.tv_create_time,item.createTime ?: "暂无数据")

            if (!TextUtils.isEmpty(item.projectName)) {
                helper.setText(R.id.tv_company_infomation, item.projectName)
            } else {
                helper.setText(R.id.tv_company_infomation, "未关联项目")
            }
            helper.setText(R.id.tv_waste_distance, item.distanceStr?.let { "距离装货地$it" } ?: "暂无距离")
            // A new horizontal layout manager and a new SourceTagAdapter are set on each bind, so
            // the tag strip always shows this item's tags and not a recycled row's.
            helper.getView<RecyclerView>(R.id.find_source_tag_recycler).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            helper.getView<RecyclerView>(R.id.find_source_tag_recycler).adapter =
                SourceTagAdapter(item.tags)

            // In the normal section the status label is the item_near_source_detail view. It gets
            // the same public or dispatcher styling as the waste section's label.
            val viewStatus = helper.getView<TextView>(R.id.item_near_source_detail)
            val viewStatusLayout = helper.getView<ConstraintLayout>(R.id.item_near_source_detail_layout)
            val viewImg = helper.getView<ImageView>(R.id.transport_img_view_cym_normal)
            if (item.isSpecified == 0) {
                viewStatusLayout.background = ContextCompat.getDrawable(
                    context,
                    drawable.shape_public_source_status
                )
                viewImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        drawable.icon_public_cym_img
                    )
                )
                viewStatus.setTextColor(ContextCompat.getColor(context, color.item_source_public_status_tv))
                viewStatus.text = "公开货源"
            } else {

                viewStatusLayout.background = ContextCompat.getDrawable(
                    context,
                    drawable.shape_private_source_status
                )
                viewImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        drawable.icon_private_cym_img
                    )
                )
                viewStatus.setTextColor(ContextCompat.getColor(context, color.item_source_private_status_tv))
                viewStatus.text = "调度者货源"
            }
            // 装货地 / 卸货地信息
            helper.setText(R.id.tv_loading_place, "暂无数据")
            helper.setText(R.id.tv_loading_area, "")
            helper.setText(R.id.tv_unload_place, "暂无数据")
            helper.setText(R.id.tv_unload_area, "")
            item.orderAddresses?.forEach {
                if (it.addressType == "1") {
                    helper.setText(R.id.tv_loading_place, it.addressAlias ?: "暂无数据")
                    helper.setText(R.id.tv_loading_area, it.formattedAddress)
                    return@forEach
                }
                helper.setText(R.id.tv_unload_place, it.addressAlias ?: "暂无数据")
                helper.setText(R.id.tv_unload_area, it.formattedAddress)
            }

            // The normal section sets both its own tv_distance and the waste section's
            // tv_waste_distance, so whichever one is visible shows the distance.
            helper.setText(R.id.tv_distance, item.distanceStr?.let { "距离装货地$it" } ?: "暂无距离")

            if (!TextUtils.isEmpty(item.remark)) {
                helper.setVisible(R.id.tv_normal_goods_source_remark, true)
                helper.setText(
                    R.id.tv_normal_goods_source_remark,
                    context.getString(string.remark) + "：" + item.remark
                )
            } else {
                helper.setGone(R.id.tv_normal_goods_source_remark, true)
            }
        }

        // Both distance views are fetched whatever the branch, because the later visibility rules
        // treat them as a pair. distanceVisible is never reassigned in this class, so this step
        // shows both. The type checks at the end of convert can still hide them.
        val tvDistanceStr = helper.getView<TextView>(R.id.tv_waste_distance)
        val normalDistance = helper.getView<TextView>(R.id.tv_distance)
        if (distanceVisible) {
            normalDistance.visibility = TextView.VISIBLE
            tvDistanceStr.visibility = TextView.VISIBLE
        } else {
            normalDistance.visibility = TextView.GONE
            tvDistanceStr.visibility = TextView.GONE
        }

        // An isDregs 0 row has no waste button here, and a row with disableReceiveOrder 0 has no
        // take-order button.
        if (item.disableReceiveOrder == 0){
            helper.getView<TextView>(R.id.btn_second)?.visibility = View.GONE
            helper.getView<TextView>(R.id.btn_waste_receive_order)?.visibility = View.GONE

        }else{
            helper.getView<TextView>(R.id.btn_second)?.visibility = View.VISIBLE
            helper.getView<TextView>(R.id.btn_waste_receive_order)?.visibility = View.VISIBLE
        }

        // 非调度员且可接单时显示按钮
        if (!isDispatcher && item.disableReceiveOrder != 0) {
            helper.getView<TextView>(R.id.btn_second)?.visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.btn_second)?.visibility = View.GONE
        }


        // The click handler below branches on this label, not on isDispatcher, so the label text
        // and the action it triggers must stay in step.
        helper.getView<TextView>(R.id.btn_second)?.text = if (isDispatcher) "指派" else "接单"

        // 接单/指派
        helper.getView<View>(R.id.btn_second).throttleClicks {
            // The assign label starts the call chain with the assigned-source path and passes
            // orderCode under EXTRA_ORDER_CODE. Any other label goes to the listener instead.
            if (helper.getView<TextView>(R.id.btn_second)?.text == "指派") {
                ARouter.getInstance().build("/assigned/SourceAssignedActivity")
                    .withString("EXTRA_ORDER_CODE", item.orderCode)
                    .navigation()
            } else {
                mOnReceiverClickListener?.let {
                    // The last argument is true only when scenario equals 1300. The listener is
                    // nullable, so with no listener set a tap does nothing.
                    it.onReceiveOrder(item.orderCode!!, item.waybillCode, item.scenario == 1300)
                }
            }
        }

        // The waste-section button uses the same rule in one expression: it is gone for a
        // dispatcher or when disableReceiveOrder is 0, and visible otherwise. Its click branches
        // on its own label in the same way.
        helper.getView<TextView>(R.id.btn_waste_receive_order)?.also { btn ->
            // 调度员或不可接单时隐藏按钮
            btn.visibility = if (isDispatcher || item.disableReceiveOrder == 0) View.GONE else View.VISIBLE
            btn.text = if (isDispatcher) "指派" else "接单"

            btn.throttleClicks {
                if (helper.getView<TextView>(R.id.btn_waste_receive_order)?.text == "指派") {
                    ARouter.getInstance().build("/assigned/SourceAssignedActivity")
                        .withString("EXTRA_ORDER_CODE", item.orderCode)
                        .navigation()
                } else {
                    // 触发接单
                    mOnReceiverClickListener?.let {
                        it.onReceiveOrder(item.orderCode!!, item.waybillCode, item.scenario == 1300)
                    }
                }
            }
        }

        // Focus and detail binding run after the order buttons and before the type-based
        // overrides. Neither touches the distance or order views.
        bindFocusButtons(helper, item)
        bindDetailButtons(helper, item)

        // These checks run last so they override distanceVisible: list types 1 and 3 never show
        // either distance view.
        if (this.type == 1) {
            normalDistance.visibility = TextView.GONE
            tvDistanceStr.visibility = TextView.GONE
        }
        if (type == 3) {
            normalDistance.visibility = TextView.GONE
            tvDistanceStr.visibility = TextView.GONE
        }

    }

    /**
     * 绑定"详情"按钮可见性。
     *
     * 规则：仅 type == 4 且当前身份为调度员时显示详情按钮，其他情况均隐藏。
     */
    fun bindDetailButtons(holder: BaseViewHolder, data: TransportBean.SourceData) {
        when (type) {
            4 -> {
                if (isDispatcher) {
                    holder.setVisible(R.id.tvDetail, true)
                    holder.setVisible(R.id.tvWasteDetail, true)
                } else {
                    holder.setGone(R.id.tvDetail, true)
                    holder.setGone(R.id.tvWasteDetail, true)
                }
            }

            else -> {
                holder.setGone(R.id.tvDetail, true)
                holder.setGone(R.id.tvWasteDetail, true)
            }
        }
    }

    /**
     * 绑定"关注"按钮可见性和文案。
     *
     * - 关注状态查看 [TransportBean.SourceData.driverFollow]，1 为已关注
     * - 未关注且 type != 1 时显示"关注"，否则显示"取消关注"
     * - 已关注且 type != 1 时隐藏关注按钮
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindFocusButtons(holder: BaseViewHolder, data: TransportBean.SourceData) {
        // The focusEnabled rule is not final. The driverFollow check at the end of this method
        // sets both views' visibility again.
        if (focusEnabled) {
            holder.setVisible(R.id.tvFocused, true)
            holder.setVisible(R.id.tvWasteFocused, true)
        } else {
            holder.setGone(R.id.tvFocused, true)
            holder.setGone(R.id.tvWasteFocused, true)
        }

        // 普通货源关注按钮文案和背景
        val normalFocused = holder.getView<TextView>(R.id.tvFocused)
        // Both buttons use the same test, so their text and background always match. For example,
        // with type 2 and driverFollow 0 they read "关注" with the blue frame. With type 1 they
        // always read "取消关注", even when driverFollow is 0.
        if (data.driverFollow != 1 && type != 1) {
            normalFocused.text = "关注"
            normalFocused.background =
                normalFocused.resources.getDrawable(drawable.bg_common_color_white_with_blue_frame_radio_5)
        } else {
            normalFocused.text = "取消关注"
            normalFocused.background =
                normalFocused.resources.getDrawable(drawable.bg_common_color_white_with_shallow_blue_frame_radio_5)
        }

        // 残余货源关注按钮文案和背景
        val wasteFocused = holder.getView<TextView>(R.id.tvWasteFocused)
        if (data.driverFollow != 1 && type != 1) {
            wasteFocused.text = "关注"
            wasteFocused.background =
                wasteFocused.resources.getDrawable(drawable.bg_common_color_white_with_blue_frame_radio_5)
        } else {
            wasteFocused.text = "取消关注"
            wasteFocused.background =
                wasteFocused.resources.getDrawable(drawable.bg_common_color_white_with_shallow_blue_frame_radio_5)
        }

        // 已关注且 type != 1 时隐藏关注按钮
        // This is the final visibility for both focus buttons: they are hidden only when
        // driverFollow is 1 and type is not 1. For example, type 2 with driverFollow 1 hides them,
        // and type 1 with driverFollow 1 shows "取消关注".
        if (data.driverFollow == 1 && type != 1) {
            normalFocused.visibility = View.GONE
            holder.getView<TextView>(R.id.tvWasteFocused).visibility = View.GONE
        } else {
            normalFocused.visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tvWasteFocused).visibility = View.VISIBLE
        }

    }

}
