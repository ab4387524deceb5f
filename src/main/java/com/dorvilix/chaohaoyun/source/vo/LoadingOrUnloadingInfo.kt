/*
 * Holds the loading and unloading details of one order as Gson-mapped fields, all nullable, so any
 * key missing from the JSON leaves its property null.
 */
package com.dorvilix.chaohaoyun.source.vo

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys: loadTime maps to loadingTime, waybillNo to
 * waybillNumber, goodsUnitName to unit, and loadAddress and unloadAddress to the two address
 * fields. cashDeposit has no annotation and maps by its own name. The var properties (load and
 * unload weights, times and remarks) can be changed after parsing, while the rest stay fixed.
 */
data class LoadingOrUnloadingInfo(
    @SerializedName("orderCode")
    val orderCode:String?,
    @SerializedName("goodsCode")
    val goodsCode:String?,
    @SerializedName("goodsTypeName")
    val goodsTypeName:String?,
    @SerializedName("licenseNumber")
    val licenseNumber:String?,
    @SerializedName("vehicleCode")
    val vehicleCode:String?,
    @SerializedName("loadType")
    val loadType:String?,
    @SerializedName("loadWeight")
    var loadWeight:String?,
    @SerializedName("weight")
    val weight:String?,
    @SerializedName("loadTime")
    var loadingTime:String?,
    @SerializedName("unloadingTime")
    var unloadingTime:String?,
    @SerializedName("maxLoadTime")
    val maxLoadTime: String?,
    @SerializedName("minLoadTime")
    val minLoadTime: String?,
    @SerializedName("unloadWeight")
    var unloadWeight:String?,
    @SerializedName("waybillCode")
    val waybillCode:String?,
    @SerializedName("waybillNo")
    val waybillNumber:String?,
    @SerializedName("remark")
    var remark:String?,
    @SerializedName("orderRemark")
    var orderRemark:String?,
    @SerializedName("goodsUnitName")
    val unit:String?,
    @SerializedName("loadAddress")
    val loadingAddress: Address?,
    @SerializedName("unloadAddress")
    val unloadingAddress:Address?,
    val cashDeposit:String?
)
