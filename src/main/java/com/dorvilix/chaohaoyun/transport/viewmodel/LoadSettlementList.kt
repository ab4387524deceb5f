/*
 * Builds a page query of ten rows per page, then posts the statusCenter-wrapped settlement list to
 * settlementListResult.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

internal suspend fun TransportViewModel.loadSettlementList(page:Int,status:Int, carNumber: String?, options: HashMap<String, Any>?){

        val map = HashMap<String, Any>()
        map["pageNum"] = page
        map["pageSize"] = 10
        map["status"] = status
        carNumber?.let { map["licenseNumber"] = it }
        // Merged last, so any option keys override pageNum, pageSize, status or licenseNumber.
        if (!options.isNullOrEmpty()) map.putAll(options)
        val listResult = statusCenter {
            settlementListData(this, map)
        }

        settlementListResult.postValue(listResult)

}
