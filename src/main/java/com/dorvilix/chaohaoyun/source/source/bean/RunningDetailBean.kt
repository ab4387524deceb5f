/*
 * Carries one waybill's details: constructor values are fixed, and mutable flags and driver or
 * appointment fields live in the body. Serializing it also requires every OrderAddresse in
 * orderAddresses to be Serializable.
 */
package com.dorvilix.chaohaoyun.source.source.bean

import com.dorvilix.chaohaoyun.entity.OrderAddresse
import java.io.Serializable

/**
 * 运单详情
 */
data class RunningDetailBean(
    val avgShipmentPrice: Double,
    val companyName: String,
    val createTime: String,
    val distance: Int,
    val goodName: String?,
    val goodNames: List<Any>?,
    val multiLand: Int,
    val orderAddresses: MutableList<OrderAddresse>,
    val tags: ArrayList<String>?,
    val orderCode: String,
    val remark: String?,
    val sourceType: Int,
    val status: Int,
    val waybillCode: String
) : Serializable {
    /**
     * Properties declared in the body are not constructor parameters, so equals, hashCode,
     * toString and copy ignore them.
     */
    var cancel: Int = 0//是否已取消：默认否

    var loadVoucherInfo: Int =
        0//是否已上传起点图片：默认否  0-未上传,1-已上传  , unloadVoucherInfo 相同逻辑
    var unloadVoucherInfo: Int = 0//是否已上传终点图片：默认否
    var loadVoucher: Int = 0//是否已上传起点签收单：默认否   0-未上传,1-已上传   , unloadVoucher相同逻辑
    var unloadVoucher: Int = 0//是否已上传终点签收单：默认否

    /**
     * Null means no value yet, which differs from 0, not accepted.
     */
    var receiveOrder: Int? = null//是否已接单：默认否   0-未接单,1-已接单

    var isDregs: Int? = null//是否需要吊车
    var driverSocre: Double? = null//司机评分
        /**
         * The private setter means only code inside this class can assign this field.
         */
        private set
    var carWeight: String? = null//司机车辆匹配的载重
        private set
    var driverName: String? = null//司机名称
        private set
    var licenseNumber: String? = null//车牌号
        private set
    var driverTelphone: String? = null//司机电话
        private set

    var load: Int? = null//起点是否需要装卸货：默认否
    var unload: Int? = null//终点是否需要装卸货：默认否
    var loadTime: String? = null//起点预约装卸货时间
        private set
    var unloadTime: String? = null//终点预约装卸货时间
        private set
}
