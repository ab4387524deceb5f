/*
 * Holds one payment record as an immutable data class, so equality, hashing, copy and toString
 * cover every listed property.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.bean

/**
 * Properties typed Any accept any non-null value, so readers must check or cast them; only
 * paidItemType, version and waybillNo may be null, and paidAmount is a String while accountAmount
 * and freezeAmount are Double.
 */
data class PaymentRecordBean (
    val accountAmount: Double,
    val bankNumber: Any,
    val bankType: Any,
    val businessPerson: Any,
    val code: String,
    val createByBranch: Any,
    val createCode: String,
    val createTime: String,
    val delFlag: Int,
    val driverCode: String,
    val freezeAmount: Double,
    val id: Int,
    val mainOrderCode: Any,
    val operatorName: String,
    val orderCode: String,
    val orderDetailCode: Any,
    val paidAmount: String,
    val paidFeeType: Int,
    val paidItem: String,
    val paidItemType: String?,
    val paidLineType: String,
    val payStatus: Any,
    val payType: Any,
    val phonenumber: String,
    val remark: Any,
    val roleName: String,
    val shipmentCode: Any,
    val staffType: Any,
    val teamCode: Any,
    val updateCode: String,
    val updateName: String,
    val updateTime: String,
    val userCode: String,
    val userName: String,
    val version: String?,
    val waybillNo: String?
        )
