/*
 * Loads the vehicle-length category list from the service, passing the key "vehicleLength" and 0
 * as arguments.
 */
package com.dorvilix.chaohaoyun.driver

import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun MainViewModel.loadVehicleLengths(): BaseEntity<ArrayList<CategoryItem>> {
    return service.loadCategory("vehicleLength", 0)
}
