package com.dorvilix.chaohaoyun.transport.bean

//车辆配置
data class MatchingSettingBean(
    val code: String?,
    val createCode: String?,
    val createTime: String?,
    val driverCode: String?,
    val id: Int?,
    val loadCapacityRange: String?,
    val reportGoodsType:String?,
    val reportOrderSourceType: Int?,
    val transPriceRange: String?,
    val vehicleLength: String?,
    val vehicleLengthName: String?,
    val vehicleType: String?,
    val vehicleTypeName: String?,
    val reportGoodsTypeName: String?,
    val transPriceRangeName: String?,
    val loadCapacityRangeName: String?

)
