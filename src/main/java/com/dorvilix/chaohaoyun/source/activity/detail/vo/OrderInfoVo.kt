/*
 * Holds one order's details as an immutable value that Gson fills from JSON, with numeric codes
 * kept as Int and timestamps kept as unparsed strings.
 */
package com.dorvilix.chaohaoyun.source.activity.detail.vo

import com.google.gson.annotations.SerializedName

data class OrderInfoVo (
    val code:String?,
    val branchCode:String?,
    val remark:String?,
    @SerializedName("pubilshCode")
    val publishCode:String?,
    val status:Int?,
    val orgCode:String?,
    val uploadLoadVoucher:Int?,
    val uploadUnloadVoucher:Int?,
    val reviewNoNeedUnloadImg:Int?,
    val reviewIsNeedLoadingCertificate:Int?,
    val loadUnloadInterval:Int?,
    val isOpenTicket:Int?,
    val orderSource:Int?,
    val scenario:String?,
    val isDregs:Int?,
    val adminName:String?,
    val phone:String?,
    val companyName:String?,
    val mainOrderNumber:String?,
    val isReturnMoney:Int?,
    val loadingTime:String?,
    val isPay:Int?,
    val isTop:Int?,
    val isTrunk:Int?,
    val isShare:Int?,
    val isDel:Int?,
    val isPublic:Int?,
    val haveWaybill:Int?,
    val publishMode:Int?,
    val paymentCode:String?,
    val createCode:String?,
    val createTime:String?,
    val updateTime:String?,
    val cashDeposit:Double?
)
