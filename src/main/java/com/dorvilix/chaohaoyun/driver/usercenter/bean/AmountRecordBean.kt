/*
 * Holds one money record for a driver, with applicant and bank details, order and business codes,
 * status, transfer type, times and amounts.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.bean

/**
 * As a data class, equals, hashCode, copy and toString cover every field; the Any fields take any
 * non-null value, and only bankAcountName, money, amount and paidAmount may be null.
 */
data class AmountRecordBean(
    val advanceCash: Any,
    val advanceGas: Any,
    val advanceOil: Any,
    val applyDate: String,
    val applyer: String,
    val applyerCode: String,
    val bankAcountName: String?,
    val bankMobile: Any,
    val bankName: String,
    val bankNumber: String,
    val bizNo: String,
    val branchCode: Any,
    val businessNumber: Any,
    val code: String,
    val driverCode: String,
    val errorMsg: Any,
    val id: Int,
    val innerTradeNo: Any,
    val licenseNumber: String,
    val money: Double?,
    val orderId: String,
    val payOrderCredence: Any,
    val payOrderNumber: Any,
    val payStatus: Any,
    val phonenumber: String,
    val recNum: Any,
    val remark: Any,
    val roleName: String,
    val shipmentCode: Any,
    val status: Int,
    val teamCode: Any,
    val transferTime: String,
    val transferType: Int,
    val userName: String,
    val payTime: String,
    val amount: String?,
    val paidAmount: String?,
    val createTime: String
)
