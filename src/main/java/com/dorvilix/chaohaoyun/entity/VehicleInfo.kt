/*
 * Describes one vehicle; only vehicleCode is required, the other fields default to null.
 */
package com.dorvilix.chaohaoyun.entity

import java.io.Serializable

data class VehicleInfo(
    val licenseNumber: String? = null, // 车牌号
    val vehicleCode: String, // 车辆唯一编码
    val vehicleTypeName: String? = null, //车型名称
    val vehicleLengthName: String? = null //车长名称
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var isSelect: Boolean = false
}
