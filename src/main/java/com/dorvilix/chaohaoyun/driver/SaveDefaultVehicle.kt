/*
 * Sends the caller's key-value map to the service to set the default vehicle, returning an untyped
 * response.
 */
package com.dorvilix.chaohaoyun.driver

import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun MainViewModel.saveDefaultVehicle(map: HashMap<String, Any>): BaseEntity<Any> {
    return service.setDefaultVehicle(map)
}
