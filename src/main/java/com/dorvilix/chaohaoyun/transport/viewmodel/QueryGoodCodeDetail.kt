/*
 * Suspends while driverService.listShipmentCodeFolders handles the caller's query map, returning
 * its wrapped, possibly null list unchanged.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.GoodCodeBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun TransportViewModel.queryGoodCodeDetail(
    map: HashMap<String, Any>
) : BaseEntity<ArrayList<GoodCodeBean?>?> {
    return driverService.listShipmentCodeFolders(map)
}
