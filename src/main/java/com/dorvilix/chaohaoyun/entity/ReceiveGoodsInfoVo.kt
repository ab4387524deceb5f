/*
 * Holds the goods-receiving details for an order as a serializable bag of nullable flags, lists
 * and strings. Properties with a private setter are read-only to other classes, while the lists
 * and several strings stay open for callers to assign.
 */
package com.dorvilix.chaohaoyun.entity

import java.io.Serializable

class ReceiveGoodsInfoVo : Serializable {
    var dispatcherVehicleInfos: ArrayList<DispatcherVehicleInfo>? = null
    var dzqzSupplierType: Int? = null
        private set
    /**
     * Non-null with a default of 0, unlike most flags here, so callers can compare it without a
     * null check.
     */
    var isJoinDispatcher: Int = 0
        private set
    var isDistributionOilGas: Int? = null
        private set
    var maxWeight: Double? = null
        private set
    var oilGasType: Int? = null
        private set
    var oilGasDistributionValue: String? = null
        private set
    var orderAddresses: ArrayList<OrderAddresses>? = null
    var orderGoods: ArrayList<OrderGood>? = null
    var taxType: Int? = null
        private set
    var vehicleInfos: ArrayList<VehicleInfo>? = null

    var teamInfos: ArrayList<TeamInfo>? = null
    var isSelf: Int? = null
        private set
    var projectName: String? = null
    var driverDefaultVehicleCode: String? = null
    var loadType: String? = null
    var isForceQiYueSuo: Int? = null
    var reviewIsNeedLoadingCertificate: Int? = null
    var stowageStatus: String? = null
        private set

    var isPublic: Int=0
     var isDregs: Int=0
        private set
     var carriageVgMatchExtraVo: CarriageVgMatchExtra? = null
        private set
     var uploadLoadVoucher: Int? = null
}
