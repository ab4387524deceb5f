/*
 * Holds the source detail response as Gson maps it from JSON, nesting order info, extras,
 * addresses, freight, goods and cost objects; every field is nullable, so callers must handle
 * absent values.
 */
package com.dorvilix.chaohaoyun.source.activity.detail.vo

import com.google.gson.annotations.SerializedName

data class SourceDetailVo(
    @SerializedName("bidOrderStatuStr")
    val bidOrderStatus: String?,
    @SerializedName("vgOrderInfo")
    val orderInfo: OrderInfoVo?,
    @SerializedName("vgMatchExtra")
    val extra: OrderExtraVo?,
    @SerializedName("vgOrderAddressPublishList")
    val addressPublishVo: List<OrderAddressPublishVo>?,
    @SerializedName("vgOrderFreightInfoList")
    val orderFreightInfoList: List<OrderFreightInfoListVo>?,
    @SerializedName("vgOrderGoodsList")
    val orderGoodsList: List<OrderGoodsVo>?,
    @SerializedName("relVo")
    val orderCost:OrderCostVo?,
    val bidOrderRemainSec: Int?, // 订单剩余秒数
    val isForceQiYueSuo: Int? // 是否强制签约

)
