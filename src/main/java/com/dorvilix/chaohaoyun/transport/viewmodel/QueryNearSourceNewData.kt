/*
 * Passes the caller's map unchanged to driverService.pageNearbyOrdersV1 and returns its wrapped
 * TransportBean result as is.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun TransportViewModel.queryNearSourceNewData(
    map: HashMap<String, Any>
) : BaseEntity<TransportBean?> {

        return driverService.pageNearbyOrdersV1(map)

}
