/*
 * Forwards the caller's query map to driverService.pageShipmentInfo and returns its wrapped
 * GoodsOwnerBean result unchanged.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.transport.bean.GoodsOwnerBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun TransportViewModel.searchOwnerDetail(
    map: HashMap<String, Any>
) : BaseEntity<GoodsOwnerBean?> {
    return driverService.pageShipmentInfo(map)
}
