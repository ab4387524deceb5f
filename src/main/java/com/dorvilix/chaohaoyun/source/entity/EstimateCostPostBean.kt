/*
 * Builds the request body for an order cost estimate: an outer list of goods entries, each holding
 * its own address list, and each address holding freight entries plus whole-number cost and fee
 * totals. Data nests top-down, from the outer list to OrderEstimateCostBo, then OrderAddressBo,
 * then RedisOrderFreightVo. Every nested property is a var whose explicit getter and setter only
 * read and write the backing field, so each behaves like a plain property.
 */
package com.dorvilix.chaohaoyun.source.entity

import com.dorvilix.chaohaoyun.source.source.bean.RedisOrderFreightVo
import java.util.ArrayList

/**
 * Only the outer list is fixed at construction, but its contents stay mutable. The generated
 * equals compares that list element by element, and because the nested classes are not data
 * classes, their elements compare by identity.
 */
data class EstimateCostPostBean(
    // 订单预估费用计算对象
    val orderEstimateCostBoList: ArrayList<OrderEstimateCostBo>
) {
    class OrderEstimateCostBo {
        /**
         * Starts as an empty string rather than null, so it can be read without a null check.
         */
        var goodsIdentification: String = ""
            get() {
                return field
            }
            set(value) {
                field = value
            }
        // 总量
        var number: Int = 0
            get() {
                return field
            }
            set(value) {
                field = value
            }
        //                 堆放状态
        var stowageStatus: String? = null
            get() {
                return field
            }
            set(value) {
                field = value
            }
        //                 装货类型
        var totalType: Int = 0
            get() {
                return field
            }
            set(value) {
                field = value
            }
        /**
         * Held as nullable text, like weight, not as a number.
         */
        var vehicleMaxWeight: String? = null
            get() {
                return field
            }
            set(value) {
                field = value
            }
        //                 重量
        var weight: String? = null
            get() {
                return field
            }
            set(value) {
                field = value
            }

        //                 订单预估费用计算地址对象
        var orderAddressBoList: ArrayList<OrderAddressBo> = arrayListOf()
            get() {
                return field
            }
            set(value) {
                field = value
            }
    }

    class OrderAddressBo {
        /**
         * Starts as an empty list per address, ready for freight entries to be added.
         */
        var orderFreightBoList: ArrayList<RedisOrderFreightVo> = arrayListOf()
            get() {
                return field
            }
            set(value) {
                field = value
            }
        var addressIdentification: String? = null
            get() {
                return field
            }
            set(value) {
                field = value
            }
        /**
         * This and the following cost and fee fields are Int values defaulting to 0, so they
         * cannot hold fractions and an unset amount reads as zero.
         */
        var singleAllCost = 0
            get() {
                return field
            }
            set(value) {
                field = value
            }
        var totalEstimateMoney = 0
            get() {
                return field
            }
            set(value) {
                field = value
            }
        var totalServiceFee = 0
            get() {
                return field
            }
            set(value) {
                field = value
            }
        var totalTransportationCost = 0
            get() {
                return field
            }
            set(value) {
                field = value
            }

        var singleServiceFee = 0
            get() {
                return field
            }
            set(value) {
                field = value
            }
        var singleDriverCashReceived = 0
            get() {
                return field
            }
            set(value) {
                field = value
            }
    }
}
