/*
 * Requests geofence info for one district code from the service and returns the wrapped response
 * unchanged.
 */
package com.dorvilix.chaohaoyun.driver

import com.dorvilix.chaohaoyun.entity.GeofenceInfo
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun MainViewModel.fetchElectronicFences(districtCode: String): BaseEntity<GeofenceInfo> {
    return service.listelEctronicFences(districtCode)
}
