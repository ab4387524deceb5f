/*
 * Holds one oil payment record linked to a waybill as plain values, with no logic of its own.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.bean

/**
 * Every field is nullable, and amounts stay strings that are never parsed here.
 */
data class OilAboutWaybillBean(
    val accountAmount: String?,
    val cardbagDetailAccountAmount: String?,
    val cardbagPaidCode: String?,
    val code: String?,
    val createCode: String?,
    val createTime: String?,
    val paidAmount: String?,
    val paidFeeType: Int?,
    val thirdOrderSn: String?,
    val userCode: String?,
    val waybillCode: String?,
    val waybillNo: String?
)
