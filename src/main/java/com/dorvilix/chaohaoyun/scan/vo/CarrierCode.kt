/*
 * Holds what a scan resolves to, filled by Gson from the named JSON keys. Every field is nullable,
 * so a missing key leaves it null, and the key jumpPage fills jumpType.
 */
package com.dorvilix.chaohaoyun.scan.vo

import com.google.gson.annotations.SerializedName

data class CarrierCode(
    @SerializedName("orderCode")
    val orderCode: String?,     //订单号
    @SerializedName("isPublic")
    val isPublic: Int?,     //是否公共运单
    @SerializedName("isJoinDispatcher")
    val isJoinDispatcher: Int?,     //是否加入过调度
    @SerializedName("jumpPage")
    val jumpType: Int?,     // 页面跳转类型，对应 JumpType 的 code
    @SerializedName("isDregs")
    val isDregs: Int?,     //是否重余单
    @SerializedName("goodsCode")
    val goodsCode: String?,     //货源码
    @SerializedName("waybillCode")
    val waybillCode: String?,     //运单号
    @SerializedName("vehicleCode")
    val vehicleCode: String?,     //车辆码
    @SerializedName("operatorMsg")
    val operatorMsg: String?,     //操作提示信息
)
