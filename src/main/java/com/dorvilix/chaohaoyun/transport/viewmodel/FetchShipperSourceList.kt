/*
 * Fetches one page of shipper sources filtered by the view model's shipperCode and returns the raw
 * response without statusCenter.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.BaseEntity

internal suspend fun TransportViewModel.fetchShipperSourceList(page: Int): BaseEntity<TransportBean> {
    // A service instance is obtained on every call.
    val iService = NetWorkRequest.realService(IService::class.java)
    return iService.getSourceList(shipperCode, page)
}
