/*
 * Renders bidding-type source rows in the shared source-list layout, adding the bid price, the
 * driver count and a live countdown on top of the common detail binding. convert first builds
 * FindGoodsDetailDelegate, whose constructor fills the shared fields. Then, only when vgMatchExtra
 * is present, it calls bindBiddingInfo and after it initStateTag. Both treat a bid as active when
 * its remaining seconds are non-null and above zero. Because initStateTag runs last, its styling
 * and visibility of the receive button override what bindBiddingInfo set.
 */
package com.dorvilix.chaohaoyun.transport.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.entity.MatchExtra
import com.dorvilix.chaohaoyun.entity.SourceType
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.core.CountDownHelper

class FindGoodsBiddingProvider : BaseItemProvider<TransportBean.SourceData>() {

    /**
     * These are fixed labels. driverCountTemplate holds exactly one "0", which bindDriverCount
     * replaces with the real count.
     */
    val biddingText = "竞价中"
    val biddingEndText = "竞价结束"
    val offerText = "我要出价"
    val loadableText = "可装货"
    val driverCountTemplate = "已有0位司机出价"


    /**
     * A multi-type list picks this provider for rows whose item type equals
     * SourceType.BIDDING.type.
     */
    override val itemViewType: Int
        get() = SourceType.BIDDING.type
    override val layoutId: Int
        get() = R.layout.item_source_list_layout

    override fun convert(helper: BaseViewHolder, item: TransportBean.SourceData) {
        // Built only for its side effects, since all of its binding happens in its init block.
        FindGoodsDetailDelegate(context, helper, item)
        item.vgMatchExtra?.let {
            bindBiddingInfo(helper, it)
        }
        item.vgMatchExtra?.let { initStateTag(helper,it)
        }
    }
    private fun formatGoodsInfo(item: MatchExtra): String {
        // Equal bounds print one time, otherwise a range: a min of "08:00" and a max of "10:00"
        // give "08:00 - 10:00可装货".
        val shipTime = if (item.minLoadTime == item.maxLoadTime) {
            "${item.minLoadTime}$loadableText"
        } else {
            "${item.minLoadTime} - ${item.maxLoadTime}$loadableText"
        }
        // A null weight shows as 0, and a trailing ".0" is removed, so 12.0 prints "12". With no
        // unit string, the result starts "12吨 ".
        val goodsWeight = (item.weight ?: 0).toString().let {
            if (it.endsWith(".0")) it.replace(".0", "") else it
        }
        val goodsUnit = item.goodsUnitStr ?: "吨"
        return "$goodsWeight$goodsUnit $shipTime"
    }
    fun bindBiddingInfo(holder: BaseViewHolder, matchExtra: MatchExtra) {
        val priceTextview = holder.getView<TextView>(R.id.itemSourcePrice)
        val normalColor = ContextCompat.getColor(context, R.color.color_black3)
        hideCompatibilityViews(holder)
        // 使用统一的格式化方法
        holder.setVisible(R.id.itemSourceListGoodsInfo, true)
        holder.setText(R.id.itemSourceListGoodsInfo, formatGoodsInfo(matchExtra))
        // Colour and typeface are reset on every bind because itemSourcePrice is reused for the
        // driver count and rows are recycled.
        priceTextview.setTextColor(normalColor)
        priceTextview.typeface = Typeface.DEFAULT
        // With no bid the button reads "我要出价". Otherwise it reads "已出价" plus the price with a
        // trailing ".0" dropped.
        if (matchExtra.biddingPrice == null) {
            holder.setText(R.id.itemSourceListReceive, offerText)
        } else {
            holder.setText(R.id.itemSourceListReceive, "已出价${formatBiddingPrice(matchExtra.biddingPrice)}")
        }
        bindDriverCount(holder, matchExtra)
        val bidingRemainedSecond = matchExtra.bidingRemainedSecond
        val isBiddingActive = bidingRemainedSecond != null && bidingRemainedSecond > 0
        // While the bid is active, the tag text is left to the countdown started in initStateTag.
        // Once the bid has ended, the tag reads "竞价结束" and turns grey.
        if (isBiddingActive) {
            val itemSourceListTaking = holder.getView<TextView>(R.id.itemSourceListTaking)
            itemSourceListTaking.setBackgroundResource(R.drawable.shape_light_green_corner_10)
            itemSourceListTaking.setTextColor(android.graphics.Color.parseColor("#10C97C"))
            holder.setVisible(R.id.itemSourceListReceive, true)
        } else {
            val itemSourceListTaking = holder.getView<TextView>(R.id.itemSourceListTaking)
            itemSourceListTaking.text = biddingEndText
            itemSourceListTaking.setBackgroundResource(R.drawable.shape_gary_corner_10)
            itemSourceListTaking.setTextColor(android.graphics.Color.parseColor("#999999"))
            holder.setGone(R.id.itemSourceListReceive, true)
        }
    }

    private fun hideCompatibilityViews(holder: BaseViewHolder) {
        holder.setGone(R.id.itemSourceCompatibility, true)
        holder.setGone(R.id.itemSourceCompatibilityValue, true)
        holder.setGone(R.id.itemSourceListFocused, true)
    }
    /**
     * Turns 3500.0 into "3500" and leaves 3500.5 unchanged. It is only called after biddingPrice
     * has been checked non-null.
     */
    private fun formatBiddingPrice(biddingPrice: Double?): String {
        return biddingPrice.toString().let {
            when {
                it.endsWith(".0") -> it.substring(0, it.length - 2)
                it.endsWith(".00") -> it.substring(0, it.length - 3)
                else -> it
            }
        }
    }


    fun initStateTag(helper: BaseViewHolder, matchExtra: MatchExtra) {
        val itemSourceListReceive =  helper.getView<TextView>(R.id.itemSourceListReceive)
        // Starts every bind from the enabled blue style, so a recycled button that was disabled is
        // re-enabled before the checks below may disable it again.
        styleActiveButton(itemSourceListReceive)
        val bidingRemainedSecond = matchExtra.bidingRemainedSecond
        val isBiddingActive = bidingRemainedSecond != null && bidingRemainedSecond > 0

        if (isBiddingActive) {
            val itemSourceListTaking = helper.getView<TextView>(R.id.itemSourceListTaking)

            // The block handed to CountDownHelper greys the tag and disables the button, using the
            // views captured from this bind.
            CountDownHelper.startCountDown(itemSourceListTaking, biddingText, matchExtra.bidingRemainedSecond) {
                itemSourceListTaking.setBackgroundResource(R.drawable.shape_gary_corner_10)
                itemSourceListTaking.setTextColor(android.graphics.Color.parseColor("#999999"))

                //接货按钮禁用
                itemSourceListReceive.setBackgroundResource(R.drawable.shape_light_gary_corner_5_normal)
                itemSourceListReceive.setTextColor(android.graphics.Color.parseColor("#999999"))
                itemSourceListReceive.isEnabled = false
            }

            val biddingButtonStatus = matchExtra.biddingButtonStatus
            // A biddingButtonStatus of 3 disables the button even while the countdown is still
            // running.
            if (biddingButtonStatus != null && biddingButtonStatus == 3) {
                itemSourceListReceive.setBackgroundResource(R.drawable.shape_light_gary_corner_5_normal)
                itemSourceListReceive.setTextColor(android.graphics.Color.parseColor("#999999"))
                itemSourceListReceive.isEnabled = false
            }
            helper.setVisible(R.id.itemSourceListReceive, true)
        } else {
            // Ended bids keep the button visible but grey and disabled, with its click listener
            // removed.
            val itemSourceListTaking = helper.getView<TextView>(R.id.itemSourceListTaking)
            itemSourceListTaking.text = biddingEndText
            itemSourceListTaking.setBackgroundResource(R.drawable.shape_gary_corner_10)
            itemSourceListTaking.setTextColor(android.graphics.Color.parseColor("#999999"))
            helper.setVisible(R.id.itemSourceListReceive, true)
            itemSourceListReceive.setBackgroundResource(R.drawable.shape_light_gary_corner_5_normal)
            itemSourceListReceive.setTextColor(android.graphics.Color.parseColor("#999999"))
            itemSourceListReceive.isEnabled = false
            itemSourceListReceive.setOnClickListener(null)
        }
    }

    fun styleActiveButton(button: TextView) {
        button.setBackgroundResource(R.drawable.shape_dialog_blue_corner_5)
        button.setTextColor(android.graphics.Color.parseColor("#FFFFFF"))
        button.isEnabled = true
    }

    fun bindDriverCount(holder: BaseViewHolder, matchExtra: MatchExtra) {
        // A null count becomes 0. Index 2 is where the count starts after "已有", so the red span
        // covers only the digits: a count of 12 gives "已有12位司机出价" with the span over [2, 4).
        val count = matchExtra.biddingDriverNum ?: 0
        val countText = count.toString()
        val template = driverCountTemplate.replace("0", countText)
        val spannableString = SpannableString(template)
        val index = 2
        val end = index + countText.length
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_red)),
            index,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.setText(R.id.itemSourcePrice, spannableString)
    }
}
