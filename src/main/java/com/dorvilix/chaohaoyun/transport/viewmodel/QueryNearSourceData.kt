/*
 * Suspends on driverService.pageNearbyOrders with the caller's map, handing back its wrapped
 * TransportBean result without changes.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun TransportViewModel.queryNearSourceData(
    map: HashMap<String, Any>
) : BaseEntity<TransportBean?> {

        return driverService.pageNearbyOrders(map)

}
