/*
 * Bundles the fields of a pay-from-balance request into one Parcelable value that can be passed
 * between Android components.
 */
package com.dorvilix.chaohaoyun.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code; every field defaults to null, and only password is var, so
 * it can be set after construction.
 */
@Parcelize
data class PayFromBalanceRequest(
    val biddingPrice:String? = null,//出价
    val dispatchCode:String? = null,
    val driverCode:String? = null,//司机编号
    val orderCode:String? = null,//货源编号
    val paymentType:String? = null,//支付方式
    val tranAmt:String? = null,
    val vehicleCode:String? = null,//车辆编号
    var password:String? = null,
    val goodsCode:String? = null,//货物编号
    val loadAddressCode:String? = null,//装货地址编号
    val unloadAddressCode:String? = null//卸货地址编号
) : Parcelable
