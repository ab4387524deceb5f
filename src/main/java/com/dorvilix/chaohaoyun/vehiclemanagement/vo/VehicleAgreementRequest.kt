package com.dorvilix.chaohaoyun.vehiclemanagement.vo

/**
 * 车辆协议请求数据
 */
data class VehicleAgreementRequest(
    /**
     * 挂靠协议
     */
    val affiliationAgreement: String? = null,
    /**
     * 购车协议
     */
    val buyCarAgreement: String? = null,
    /**
     * 是否挂靠
     */
    val isAffiliation: Int = 1,
    /**
     * 租赁协议
     */
    val rentAgreement: String? = null,
    /**
     * 修改码
     */
    val updateCode: String? = null,
    /**
     * 车辆code
     */
    val vehicleCode: String
)
