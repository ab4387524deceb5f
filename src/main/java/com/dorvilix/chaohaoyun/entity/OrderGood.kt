/*
 * Holds one goods entry of an order as an immutable value: counts, weights, prices, time strings,
 * status flags and vehicle requirements, all set once through the constructor and never changed.
 * Implementing Serializable lets the whole object be written out and read back through Java
 * serialization.
 */
package com.dorvilix.chaohaoyun.entity

import java.io.Serializable

/**
 * As a data class, equals, hashCode, toString and copy use every constructor property, so two
 * instances with the same values compare equal. Properties typed Any accept any value unchecked,
 * and serialization succeeds only if what they hold at runtime is itself Serializable. Flags such
 * as isCancel are plain Int with no range enforced.
 */
data class OrderGood(
        val barringPrice: Double,
        val businessType: Any,
        val cancelTime: Any,
        val code: String,
        val createCode: String,
        val createTime: String,
        val disableStatus: Any,
        val driverCashDeposit: Double,
        val effectTime: String,
        val endLimitWastage: Any,
        val finishedTime: Any,
        val goodsBigType: String,
        val goodsBigTypeName: Any,
        val goodsName: String,
        val goodsPrice: Double,
        val goodsRemark: String,
        val goodsType: String,
        val goodsTypeName: String,
        val goodsUnit: String,
        val id: Int,
        val insuranceAmount: Double,
        val insuranceFee: Double,
        val isCancel: Int,
        val isCash: Int,
        val isDel: Int,
        val isModifyFinish: Int,
        val isOneselfLoad: Int,
        val isOneselfUnload: Int,
        val lastLoadingTime: String,
        val loadTime: String,
        val maxPrice: Double,
        val number: Int,
        val oilCard: Double,
        val orderCode: String,
        val perVolume: String,               //单方体积
        val perWeight: Double,
        val priceWastage: Any,
        val pushTeamTarget: Any,
        val realPrice: Double,
        val remainingNumber: Int,
        val remainingWeight: Double,
        val startLimitWastage: Any,
        val stowageStatus: String,
        val totalType: String,
        val unloadTime: String,
        val updateCode: String,
        val updateTime: String,
        val vehicleLength: String,
        val vehicleMaxWeight: Double,
        val unloadWeight: Double,
        val loadWeight: Double,
        val vehicleType: String,
        val weight: Double
): Serializable
