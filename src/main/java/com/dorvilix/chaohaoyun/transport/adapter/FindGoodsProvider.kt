/*
 * Renders one goods-source card: convert runs the bind steps in turn on the same holder and item,
 * covering release time, price, load summary, public or dispatcher tag and the action buttons.
 * Clicks go straight to the injected dispatch listener, and the mutable type decides whether an
 * already-followed source offers cancel-follow.
 */
package com.dorvilix.chaohaoyun.transport.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.entity.MatchExtra
import com.dorvilix.chaohaoyun.entity.SourceType
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.core.OrderDispatchListener
import com.dorvilix.chaohaoyun.core.throttleClicks

internal class FindGoodsProvider(
    val activity : Activity,
    var type: Int,
    private val mReceiverClickListener: OrderDispatchListener
):BaseItemProvider<TransportBean.SourceData>() {

    /**
     * Builds text like "12吨 X可装货": when both load times are null the time part is empty, when both
     * are equal it prints once with the suffix, and differing values print as "min - max" followed
     * by the suffix.
     */
    private fun formatLoadInfo(item: MatchExtra): String {
        val time = when {
            item.minLoadTime == null && item.maxLoadTime == null -> ""
            item.minLoadTime == item.maxLoadTime -> item.minLoadTime + loadSuffix
            else -> "${item.minLoadTime} - ${item.maxLoadTime}$loadSuffix"
        }

        // 格式化重量（去除不必要的 .0）
        val weight = (item.weight ?: 0).toString().let {
            // Only a trailing ".0" triggers stripping, so 12.0 becomes "12" while 12.5 stays
            // "12.5"; a null weight shows as "0".
            if (it.endsWith(".0")) it.replace(".0", "") else it
        }

        // 组合结果
        return "$weight${item.goodsUnitStr ?: "吨"} $time"
    }

    override val itemViewType: Int
        get() = SourceType.NORMAL.type

    override val layoutId: Int
        get() = R.layout.item_running_goods

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: TransportBean.SourceData){

        FindGoodsDetailDelegate(context, helper, item)
        bindReleaseTime(helper,item)
        bindPrice(helper,item)
        bindGoodsInfo(helper,item)
        bindTakingStatus(helper,item)
        bindActionButtons(helper,item)
    }

    /**
     * Initialised during construction, so it is already set whenever formatLoadInfo runs from
     * convert.
     */
    private val loadSuffix = "可装货"

    fun bindReleaseTime(holder: BaseViewHolder, data: TransportBean.SourceData,) {
        holder.setVisible(R.id.itemSourceListReleaseTime, true)
        holder.setText(R.id.itemSourceListReleaseTime, data.vgMatchExtra?.releaseTimeDistanceStr)
    }

    fun bindPrice(holder: BaseViewHolder, data: TransportBean.SourceData) {
        holder.setText(
            R.id.itemSourcePrice,
            data.vgMatchExtra?.orderPriceFormat
        )
    }

    fun bindGoodsInfo(holder: BaseViewHolder, data: TransportBean.SourceData) {
        when {
            // Only sources 1 and 2 carry a load summary; every other value hides the row with
            // gone, so it takes no space in the card.
            data.orderSource == 1 ||
                    data.orderSource == 2 -> {
                holder.setVisible(R.id.itemSourceListGoodsInfo, true)
                holder.setText(R.id.itemSourceListGoodsInfo,data.vgMatchExtra?.let { formatLoadInfo(it) } )
            }
            else -> holder.setGone(R.id.itemSourceListGoodsInfo, true)
        }
    }

    fun bindTakingStatus(holder: BaseViewHolder, data: TransportBean.SourceData) {
        val tvTaking = holder.getView<TextView>(R.id.itemSourceListTaking)
        // Only an isSpecified of exactly 0 counts as public; any other value gets the orange
        // dispatcher style and label.
        val isPublic = data.isSpecified == 0

        tvTaking.apply {
            if (isPublic) {
                setBackgroundResource(R.drawable.shape_left_bottom_right_top_green_10)
                setTextColor(Color.parseColor("#10C97C"))
                text = "公开货源"
            } else {
                setBackgroundResource(R.drawable.shape_left_bottom_right_top_orange_10)
                setTextColor(Color.parseColor("#FF8422"))
                text = "调度者货源"
            }
        }
    }

    fun bindActionButtons(holder: BaseViewHolder, data: TransportBean.SourceData) {
        val focusBtn = holder.getView<Button>(R.id.btnFocus)
        val mReceiverBtn = holder.getView<Button>(R.id.btnAccept)
        mReceiverBtn.isVisible = true

        // The listener receives the order code, or an empty string when it is null, the waybill
        // code, and whether scenario equals 1300.
        mReceiverBtn.throttleClicks {
            mReceiverClickListener.onReceiveOrder(
                data.orderCode.orEmpty(),
                data.waybillCode,
                data.scenario == 1300
            )
        }

        // Unfollowed sources always show the follow button; followed ones show it as a cancel
        // button only when type is 1, and otherwise it is hidden.
        if (data.driverFollow != 1) {
            focusBtn.isVisible = true
            focusBtn.text = "关注"
        } else if (type == 1) {
            focusBtn.isVisible = true
            focusBtn.text = "取消关注"
        } else {
            focusBtn.isVisible = false
        }
    }
}
