package com.dorvilix.chaohaoyun.vo

import com.google.gson.annotations.SerializedName

/**
 *
 * 单选司机下的车辆列表
 *
 */

data class SingleSelectVehicle(
    // 车辆id
    @SerializedName("id")
    val id: Long?,
    // 车牌号
    @SerializedName("licenseNumber")
    val number: String?,
    // 车辆归属类型
    @SerializedName("vehicleOwnershipStatus")
    val ownerType: Int?
)
