/*
 * Fetches the driver pay count for a plate and extra filters, then posts it to
 * settlementNumResult.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

internal suspend fun TransportViewModel.loadSettlementListNum(carNumber: String?, options: HashMap<String, Any?>?) {
    val map = HashMap<String, Any?>()
    carNumber?.let { map["licenseNumber"] = it }
    // Options go in after licenseNumber, so they can replace it.
    if (!options.isNullOrEmpty()) map.putAll(options)
    settlementNumResult.postValue(statusCenter { driverService.getDriverPayCount(map) })
}
