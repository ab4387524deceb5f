/*
 * Posts the statusCenter-wrapped waybill count for the given filters and plate to
 * waybillNumResult.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

internal suspend fun TransportViewModel.loadWaybillListNum(options: HashMap<String, Any>?, carNumber: String?) {
    val map = HashMap<String, Any?>()
    if (options?.isNotEmpty() == true) {
        map.putAll(options)
    }
    // Set after the options, so carNumber wins over any licenseNumber in them.
    carNumber?.let { map["licenseNumber"] = it }
    waybillNumResult.postValue(statusCenter { fetchWaybillListNum(map) })
}
