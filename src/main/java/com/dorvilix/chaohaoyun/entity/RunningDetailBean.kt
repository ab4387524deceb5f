/*
 * Holds the detail of a single order or waybill: the constructor fields are the core data, and the
 * body adds driver, vehicle, voucher and timing properties that start as null or zero.
 * getStowageStatus turns the stored stowage code into display text.
 */
package com.dorvilix.chaohaoyun.entity

import com.dorvilix.chaohaoyun.vo.StowageStatus
import java.io.Serializable

data class RunningDetailBean(
    val avgShipmentPrice: Double,
    val companyName: String?,
    val createTime: String?,
    val distance: Int?,
    val isPublic: Int?,
    val goodName: String?,
    val sourceTypeStr: String?,
    val goodNames: List<Any?>?,
    val multiLand: Int?,
    val orderAddresses: List<OrderAddresse>?,
    val tags: ArrayList<String>?,
    val orderCode: String?,
    val remark: String?,
    val isAbnormal: Int?,
    var sourceType: Int?,
    val status: Int?,
    val waybillCode: String?,
    val scenario: Int?,
    val receiveType: Int?,
    val freightPrice: String?,
    val vehicleTypeName: String?,
    val vehicleLengthName: String?,
    val distanceStr: String?,
    val shipperCompanyName: String?,
    val shipperDealNum: String?,
    val shipperAvatar: String?,
    val vgMatchExtra: MatchExtra?,
    val orderSource: Int?,
    val shipperCode:String?,
    val isSelf:Int?,
    val driverLoadMode: Int?,
    val driverUnloadMode: Int?

):Serializable{
    /**
     * These body properties are not constructor parameters, so the data class leaves them out of
     * equals, hashCode, copy and toString.
     */
    var teamCode:String? = null
    val licenseNumber:String? = null
    val carWeight:String? = null
    val driverName:String? = null
    val driverTelphone:String? = null
    //司机评分
    val driverSocre:Double? = null

    var waybillNo: String? = null
    var cashDeposit: Double? = null
    var outCarTime: String? = null
    var load: Int? = null
    var unload: Int? = null

    //0吨 1方 2车
    private val stowageStatus:String? = null
    val isShowPriceToDriver:Int?=null
    var receiveOrder: Int? = null

    /**
     * The code "0" gives TON, "1" gives SQUARE and "2" gives CAR. Null or any other value, such as
     * "5", also falls back to TON.
     */
    fun getStowageStatus():String{
        return when(stowageStatus){
            "0" -> StowageStatus.TON.string
            "1" -> StowageStatus.SQUARE.string
            "2" -> StowageStatus.CAR.string
            else -> StowageStatus.TON.string
        }
    }
    var isDregs:Int? = null
    //装货凭证
    var loadVoucher:Int =0
    var loadVoucherInfo:Int =0
    val loadTime:String? = null
    //卸车
    var unloadVoucher:Int =0
    var unloadVoucherInfo:Int =0
    val unloadTime:String? = null
    /**
     * This field also defaults to 0.
     */
    var cancel:Int = 0
}
