/*
 * A plain holder of nullable waybill, terminal, track and district codes; only trackCode can be
 * reassigned after construction.
 */
package com.dorvilix.chaohaoyun.entity

data class DriverIngWayEntity(
    val key: String?,
    val serviceCode: Long?,
    val status: Double?,
    val terminalCode: Long?,
    var trackCode: Long?,
    val waybillCode: String?,
    val waybillNo: String?,
    val loadDistrictCode: String?,
    val unloadDistrictCode: String?
)
