package com.dorvilix.chaohaoyun.vo

import com.google.gson.annotations.SerializedName

/**
 *
 * 单选司机列表
 *
 */
data class SingleSelectDriver(
    // 司机id
    @SerializedName("id")
    val id: Long?,
    // 司机编号
    @SerializedName("code")
    val code: String?,
    // 司机名字
    @SerializedName("name")
    val name: String?,
    // 司机头像地址
    @SerializedName("driverAvatar")
    val image: String?,
    // 司机电话
    @SerializedName("telphone")
    val phoneNumber: String?,
    // 司机类型
    @SerializedName("driverType")
    val driverType: Int?,
    // 司机车辆列表
    @SerializedName("vehicleInfoList")
    val vehicles: List<SingleSelectVehicle>?,
    // 是否选中
    var isChecked: Boolean = false
)
