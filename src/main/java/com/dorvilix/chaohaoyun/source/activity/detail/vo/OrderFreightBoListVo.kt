/*
 * Models one freight rule item read by Gson; ruleDetailShipmentCode fills shipmentCode and
 * dictList fills options.
 */
package com.dorvilix.chaohaoyun.source.activity.detail.vo

import com.google.gson.annotations.SerializedName

/**
 * ruleValue alone is a var, so it can be changed after parsing while every other field stays
 * fixed.
 */
data class OrderFreightBoListVo(
    @SerializedName("code")
    val code: String?,

    @SerializedName("ruleDetailShipmentCode")
    val shipmentCode: String?,

    @SerializedName("ruleItemCode")
    val ruleItemCode: String?,

    @SerializedName("ruleValue")
    var ruleValue: String?,

    @SerializedName("ruleCode")
    val ruleCode: String?,

    val showType: Int?,

    val cnName: String?,

    val unit: String?,

    val enName: String?,

    val id: String?,

    val ruleType: String?,

    val type: String?,

    val dictCode: String?,

    @SerializedName("dictList")
    val options: List<OrderFreightOptionVo>?
)
