/*
 * Holds one oil bill entry as plain values with no logic; as a data class it gets value equality,
 * copy and toString.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.bean

/**
 * Amounts and times stay unparsed strings; paidItemStr sits beside the integer paidItem, and
 * nothing here links the two.
 */
data class OilBillBean(
    val accountAmount: String?,
    val code: String?,
    val consumeTime: String?,
    val createCode: String?,
    val createTime: String?,
    val freezeAmount: String?,
    val fuelName: String?,
    val id: Int?,
    val orderCode: String?,
    val paidAmount: String?,
    val paidFeeType: Int?,
    val paidItem: Int?,
    val paidLineType: Int?,
    val paidRemark: String?,
    val thirdOrderSn: String?,
    val userAvatar: String?,
    val userCode: String?,
    val userName: String?,
    val waybillCode: String?,
    val waybillNo: String?,
    val paidItemStr:String?
)
