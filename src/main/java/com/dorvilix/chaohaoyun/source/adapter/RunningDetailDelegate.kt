/*
 * Fills one in-transit order row entirely in init, so constructing an instance is the binding
 * itself. It writes the waybill number, goods name and time, then fills vehicle tags, pickup and
 * delivery addresses, and shipper details through helpers. Missing values fall back to a shared
 * placeholder. Tapping the contact view opens the message web page, with the shipper's admin code
 * as sender.
 */
package com.dorvilix.chaohaoyun.source.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.adapter.SourceTagAdapter
import com.dorvilix.chaohaoyun.base.R as BaseR
import com.dorvilix.chaohaoyun.entity.RunningDetailBean
import com.dorvilix.chaohaoyun.source.R
import com.dorvilix.chaohaoyun.core.throttleClicks

class RunningDetailDelegate(
    val context:Context,
     helper: BaseViewHolder,
     item: RunningDetailBean,
) {


    /**
     * Placeholder text shown whenever a bound text field of the bean is null.
     */
    private val emptyText = "暂无数据"

    init {
        // 基本信息绑定
        item?.let { bean ->
            helper.setText(R.id.tvWaybillNo, "运单号：${bean.waybillNo}")
            helper.setText(BaseR.id.itemSourceListGoodsName, bean.goodName ?: emptyText)
            helper.setText(BaseR.id.itemSourceListGoodsTime, bean.createTime ?: emptyText)

            // 标签绑定
            bindTags(helper, bean)

            // 地址绑定
            bindAddresses(helper, bean)

            // 货主信息绑定
            bindShipper(helper, bean)

            helper.getView<View>(BaseR.id.itemSourceListContact).throttleClicks {
                // When vgMatchExtra or its shipperAdminCode is null, the run branch still opens
                // the page, passing an empty sender.
                bean.vgMatchExtra?.shipperAdminCode?.let {
                    openMessageWeb(it)
                } ?: run {
                    openMessageWeb("")
                }

            }
        }
    }

    /**
     * The first address of type "1" is the pickup and the first of type "2" is the delivery. A
     * null address list leaves both null, so all four address fields show the placeholder.
     */
    private fun bindAddresses(holder: BaseViewHolder, bean: RunningDetailBean) {
        // 装货地址
        val pickupAddress = bean.orderAddresses?.firstOrNull { it.addressType == "1" }
        // 卸货地址
        val deliveryAddress = bean.orderAddresses?.firstOrNull { it.addressType == "2" }

        holder.setText(BaseR.id.itemSourceLoadingAddressName,
            pickupAddress?.addressAlias ?: emptyText)
        holder.setText(BaseR.id.itemSourceLoadingAddressDetail,
            pickupAddress?.formattedAddress ?: emptyText)

        holder.setText(BaseR.id.itemSourceUnloadingAddressName,
            deliveryAddress?.addressAlias ?: emptyText)
        holder.setText(BaseR.id.itemSourceUnloadingAddressDetail,
            deliveryAddress?.formattedAddress ?: emptyText)

        // Status 1 labels the distance as to the loading place. Any other status, including null,
        // labels it as to the unloading place.
        holder.setText(R.id.toLoading, if (bean.status!=1) "离卸货地" else "离装货地" )
        // Only a null distanceStr falls back to the no-distance text; any other value is shown as
        // given.
        holder.setText(R.id.toLoadingDistance, bean.distanceStr ?: "暂无距离")
    }

    @SuppressLint("SetTextI18n")
    private fun bindShipper(holder: BaseViewHolder, bean: RunningDetailBean) {
        holder.setText(BaseR.id.itemSourceListShipperName,
            bean.vgMatchExtra?.shipperCompanyName ?: emptyText)

        // A missing deal count is shown as "0单".
        holder.setText(BaseR.id.itemSourceListCount,
            "${bean.vgMatchExtra?.shipperDealNum ?: 0}单")

        val tvEvaluation = holder.getView<TextView>(BaseR.id.itemSourceListEvaluation)
        tvEvaluation.text = "${bean.vgMatchExtra?.shipperGoodRate ?: 0}%"
        tvEvaluation.setCompoundDrawablesRelativeWithIntrinsicBounds(
            getRatingIcon(bean.vgMatchExtra?.shipperGoodRate),
            null, null, null
        )

        val ivAvatar = holder.getView<ImageView>(BaseR.id.itemSourceListShipperAvatar)
        val shipperAvatar = bean.vgMatchExtra?.shipperAvatar
        ivAvatar.let {
            // The request always runs, even with a null avatar URL, and the default avatar
            // drawable is the placeholder while it loads.
            val request = ImageRequest.Builder(it.context)
                .data(shipperAvatar)
                .target(ivAvatar)
                .placeholder(ContextCompat.getDrawable(context, BaseR.drawable.default_avatar_icon))
                .transformations(RoundedCornersTransformation(150f, 150f, 150f, 150f))
                .build()
            Coil.imageLoader(it.context).enqueue(request)
        }
    }

    // 标签绑定
    private fun bindTags(holder: BaseViewHolder, bean: RunningDetailBean) {
        // Only the first entry of each comma-separated list is kept, so at most two tags appear.
        // For "9.6米,13米" and "高栏,平板" the tags are "9.6米" and "高栏". An empty string splits to one
        // empty entry and adds an empty tag.
        val recyclerView = holder.getView<RecyclerView>(BaseR.id.itemSourceListTag)

        // 解析车辆长度要求
        val lengths = bean.vgMatchExtra?.vehicleLengthName?.split(",") ?: listOf()
        // 解析车辆类型要求
        val types = bean.vgMatchExtra?.vehicleTypeName?.split(",") ?: listOf()

        // 合并并取首个标签
        val tags = arrayListOf<String>()
        lengths.firstOrNull()?.let { tags.add(it) }
        types.firstOrNull()?.let { tags.add(it) }

        // The layout manager and adapter are set only when at least one tag exists; with none, the
        // adapter is cleared.
        if (tags.isNotEmpty()) {
            val adapter = SourceTagAdapter(tags)
            recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
        } else {
            recyclerView.adapter = null
        }
    }

    // 根据评价获取评分图标
    private fun getRatingIcon(evaluation: Int?): Drawable? {
        // The cases are tested in order, which gives these ranges: 0 → icon 0, up to 25 (negatives
        // included) → 25, 26–50 → 50, 51–85 → 80, 86–99 → 90, and 100 or more → 100. A null rating
        // matches no case and gets the 80 icon. For example, 70 fails the first four tests and
        // lands in else.
        return when {
            evaluation == 0 -> ContextCompat.getDrawable(context,BaseR.drawable.icon_good_comments_0)
            evaluation?.let { it <= 25 } == true
            -> ContextCompat.getDrawable(context,BaseR.drawable.icon_good_comments_25)

            evaluation?.let { it <= 50 } == true
            -> ContextCompat.getDrawable(context,BaseR.drawable.icon_good_comments_50)

            evaluation?.let { it > 85 } == true -> {
                if (evaluation >= 100) ContextCompat.getDrawable(context,BaseR.drawable.icon_good_comments_100)
                else ContextCompat.getDrawable(context,BaseR.drawable.icon_good_comments_90)
            }

            else -> ContextCompat.getDrawable(context,BaseR.drawable.icon_good_comments_80)
        }
    }

    /**
     * Starts the message web activity through ARouter with messageType "1" and the given sender,
     * using the delegate's context.
     */
    private fun openMessageWeb(sender: String,) {
        ARouter.getInstance().build("/web/MessageWebActivity")
            .withString("messageType", "1")
            .withString("sender", sender)
            .withString("senderAppCode", "YOUR_SENDER_APP_CODE")
            .navigation(context)    }
}
