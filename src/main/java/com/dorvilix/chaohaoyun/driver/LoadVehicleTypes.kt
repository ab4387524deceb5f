/*
 * Loads the vehicle classification category list from the service, passing the key
 * "vehicleClassification" and 0.
 */
package com.dorvilix.chaohaoyun.driver

import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun MainViewModel.loadVehicleTypes(): BaseEntity<ArrayList<CategoryItem>> {
    return service.loadCategory("vehicleClassification", 0)
}
