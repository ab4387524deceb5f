/*
 * Loads the measurement-type category list from the service, passing the key "new_measurementType"
 * and 0.
 */
package com.dorvilix.chaohaoyun.driver

import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun MainViewModel.loadMeasurementTypes(): BaseEntity<ArrayList<CategoryItem>> {
    return service.loadCategory("new_measurementType", 0)
}
