/*
 * Holds one waybill as plain data: the constructor carries order, route, driver, vehicle and money
 * fields, and body properties add prices and the load-unit code that getStowageStatus turns into
 * display text.
 */
package com.dorvilix.chaohaoyun.transport.bean

import com.dorvilix.chaohaoyun.vo.StowageStatus

/**
 * Only these constructor properties take part in the generated equals, hashCode, copy and
 * toString.
 */
data class WaybillBean(
    val comments: Int,
    val companyName: String,
    val goodTypeName: String,
    val goodsCode: String,
    val projectName: String?,
    val isAbnormal: Int,
    val isDregs: Int,
    val loadAddressAlias: String?,
    val loadAddressDetail: String,
    val loadTime: String?,
    val loadVoucherInfo: Int,
    val orderCode: String,
    val pressMoney: Int,
    val scenario: String,
    val statusInfo: String,
    val unloadAddressAlias: String?,
    val unloadAddressDetail: String,
    val unloadTime: String?,
    val unloadVoucherInfo: Int,
    val waybillCode: String,
    val waybillNo: String,
    val driverSocre: String?,
    val driverName: String,
    val receiveTime: String?,
    val driverTelphone: String,
    val carWeight: String?,
    val licenseNumber: String,
    val vehicleCode: String,
    val status: Int,
    val isAccountBack: Int,
    val applyMoneyBackRemark: String?,
    val isApplyMoneyBack: Int,
    val accountBackRemark: String?,
    val settlementCode: String,
    val viewComments: Int,
    val loadVoucher: Int,
    val unloadVoucher: Int,
    val isVoucherFull: Int,
    val sourceType: Int,
    val payStatus: Int?,
    val remark: String?,
    val prepaid: String?,
    val freightPrice: String?,
    val teamCode: String?,
    val isShowPriceToDriver:Int,
){
    /**
     * Declared in the body, so other code can read it but only the class can set it, and copy()
     * starts it over at null.
     */
    var deliveryCashFee:String? = null
        private set

    var dispatcherPrice: String? = null
        private set

    var estimatedCost:String? = null
        private set

    /**
     * Stored as a raw code string; for example "1" makes getStowageStatus return the SQUARE text.
     */
    private var stowageStatus:String? = null

    // Maps the stowage code to its unit text; a missing or unknown code falls back to tons.
    fun getStowageStatus() = when(stowageStatus){
        "0"->StowageStatus.TON.string
        "1"->StowageStatus.SQUARE.string
        "2"->StowageStatus.CAR.string
        else-> StowageStatus.TON.string
    }
}
