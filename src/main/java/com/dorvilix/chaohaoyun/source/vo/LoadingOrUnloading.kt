/*
 * Carries one loading or unloading report as Gson-mapped fields, all strings except the image
 * list.
 */
package com.dorvilix.chaohaoyun.source.vo

import com.google.gson.annotations.SerializedName

/**
 * The images property is written under the JSON key attachmentCodes. Longitude and latitude have
 * no annotation, so Gson uses their property names as keys. Kotlin callers may omit images and
 * remark, which then default to empty.
 */
data class LoadingOrUnloading(
    @SerializedName("orderCode")
    val orderCode:String,
    @SerializedName("goodsCode")
    val goodsCode:String,
    @SerializedName("waybillCode")
    val waybillCode:String,
    @SerializedName("vehicleCode")
    val vehicleCode:String,
    @SerializedName("weight")
    val weight: String,
    @SerializedName("operatorTime")
    val operatorTime:String,
    @SerializedName("attachmentCodes")
    val images : List<String> = emptyList(),
    @SerializedName("remark")
    val remark:String = "",
    val longitude:String,
    val latitude:String
)
