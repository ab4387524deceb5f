/*
 * Fills the parts of a source-list row that every source type shares: goods name and time, vehicle
 * tags, addresses and distance, shipper details and avatar, and the contact click. All the work
 * runs in the init block, so callers create an instance and drop it. Each method reads only the
 * holder and item it is given, plus context. Missing values fall back to defaultText or to zero.
 */
package com.dorvilix.chaohaoyun.transport.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.request.ImageRequest
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.adapter.SourceTagAdapter
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.entity.TransportBean
import coil.Coil
import com.dorvilix.chaohaoyun.core.throttleClicks
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.launcher.ARouter

class FindGoodsDetailDelegate(
    val context: Context,
    helper: BaseViewHolder,
    item: TransportBean.SourceData
) {
    /**
     * Shown wherever a name, time or address field is null.
     */
    val defaultText = "暂无数据"

    init {
        helper.setText(R.id.itemSourceListGoodsName, item.goodName ?: defaultText)
        helper.setText(R.id.itemSourceListGoodsTime, item.createTime ?: defaultText)
        bindTags(helper, item)
        bindAddresses(helper, item)
        bindShipperInfo(helper, item)

        // A missing shipperAdminCode is passed as an empty string, so openMessageChat is still
        // called.
        helper.getView<View>(R.id.itemSourceListContact).throttleClicks(listener = {
            val code = item.vgMatchExtra?.shipperAdminCode ?: ""
            openMessageChat(code)
        })
    }

    fun bindAddresses(holder: BaseViewHolder, data: TransportBean.SourceData) {
        // Only the first address of type "1" and the first of type "2" are used. Other types and
        // later duplicates are ignored, and a missing address shows defaultText in both of its
        // fields.
        val loading = data.orderAddresses?.find { it.addressType == "1" }
        val unloading = data.orderAddresses?.find { it.addressType == "2" }

        holder.setText(R.id.itemSourceLoadingAddressName, loading?.addressAlias ?: defaultText)
        holder.setText(R.id.itemSourceLoadingAddressDetail, loading?.formattedAddress ?: defaultText)
        holder.setText(R.id.itemSourceUnloadingAddressName, unloading?.addressAlias ?: defaultText)
        holder.setText(R.id.itemSourceUnloadingAddressDetail, unloading?.formattedAddress ?: defaultText)
        // 设置距离文本
        holder.setText(R.id.toLoadingDistance,data.distanceStr?:"暂无距离")

    }

    @SuppressLint("SetTextI18n")
    fun bindShipperInfo(holder: BaseViewHolder, data: TransportBean.SourceData) {
        holder.setText(R.id.itemSourceListShipperName, data.vgMatchExtra?.shipperCompanyName ?: defaultText)
        // A null deal count prints as "0单" and a null good rate as "0%". The rate icon, however,
        // receives the raw null, which selects the 80 icon.
        holder.setText(R.id.itemSourceListCount, (data.vgMatchExtra?.shipperDealNum ?: 0).toString() + "单")
        val evaluationTv = holder.getView<TextView>(R.id.itemSourceListEvaluation)
        evaluationTv.text = (data.vgMatchExtra?.shipperGoodRate ?: 0).toString() + "%"
        val goodCommendIcon = getGoodRateIcon(data.vgMatchExtra?.shipperGoodRate)
        evaluationTv.setCompoundDrawablesRelativeWithIntrinsicBounds(goodCommendIcon,null,null,null)

        val shipperAvatarIv = holder.getView<ImageView>(R.id.itemSourceListShipperAvatar)
        val imgLoader = Coil.imageLoader(shipperAvatarIv.context)

        val url = data.vgMatchExtra?.shipperAvatar
        val imgRequest = ImageRequest.Builder(shipperAvatarIv.context)
            .data(url)
            .target(shipperAvatarIv)
            .apply { 
                // 默认头像
                this.placeholder(ContextCompat.getDrawable(context,R.drawable.default_avatar_icon))
                //圆角
                this.transformations(RoundedCornersTransformation(150f,150f,150f,150f))
            }
            .build()

        // Coil's enqueue returns at once, and the image reaches the avatar view later.
        imgLoader.enqueue(imgRequest)
    }

    fun bindTags(holder: BaseViewHolder, data: TransportBean.SourceData) {

        val rv = holder.getView<RecyclerView>(R.id.itemSourceListTag)
        // Each comma list contributes only its first entry, and blank entries are dropped:
        // "4.2米,6.8米" with "厢式" gives the tags ["4.2米", "厢式"]. An empty string splits into one
        // blank entry and adds nothing.
        val lengthNames = data.vgMatchExtra?.vehicleLengthName?.split(",")?:emptyList<String>()
        val typeNames = data.vgMatchExtra?.vehicleTypeName?.split(",")?:emptyList<String>()
        //只传递 1条长度数据和1条车辆类型数据
        val tags = mutableListOf<String>().apply {
            lengthNames.firstOrNull()?.takeIf { it.isNotEmpty() }?.let { add(it) }
            typeNames.firstOrNull()?.takeIf { it.isNotEmpty() }?.let { add(it) }
        }
        // A new adapter and layout manager are set on every bind. With no tags the list is hidden,
        // so a recycled row shows no stale tags.
        if (tags.isNotEmpty()) {
            rv.visibility = View.VISIBLE
            val rvTagAdapter = SourceTagAdapter(tags)
            rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rv.adapter = rvTagAdapter
        } else {
            rv.visibility = View.GONE
        }
    }

    /**
     * Picks the icon by upper bound. 0 has its own icon, negatives and 1 to 25 get the 25 icon, 26
     * to 50 the 50 icon, and 51 to 85 the 80 icon. 86 to 99 get the 90 icon, 100 and above the 100
     * icon, and null falls through to the 80 icon.
     */
    fun getGoodRateIcon(evaluation: Int?): Drawable? {
        return when {
            evaluation==0->{
                ContextCompat.getDrawable(context, R.drawable.icon_good_comments_0)
            }
            evaluation!=null && evaluation<=25->{
                ContextCompat.getDrawable(context, R.drawable.icon_good_comments_25)
            }
            evaluation!=null && evaluation <=50->{
                ContextCompat.getDrawable(context, R.drawable.icon_good_comments_50)
            }
            evaluation!=null && evaluation <=85->{
                ContextCompat.getDrawable(context, R.drawable.icon_good_comments_80)
            }
            evaluation!=null && evaluation >85 ->{
                if (evaluation >=100) {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_good_comments_100
                    )
                } else {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_good_comments_90
                    )
                }
            }
            else ->{
                ContextCompat.getDrawable(context, R.drawable.icon_good_comments_80)
            }
        }
    }


    /**
     * The chain started from ARouter carries the sender under "sender", plus fixed messageType and
     * senderAppCode values, and ends with navigation(context).
     */
    fun openMessageChat(sender: String) {
        ARouter.getInstance()
            .build("/web/MessageWebActivity")
            .withString("messageType", "1")
            .withString("sender", sender)
            .withString("senderAppCode", "YOUR_SENDER_APP_CODE")
            .navigation(context)
    }
}
