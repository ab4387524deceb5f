/*
 * Fetches the energy type options as a list of category items, asking the category endpoint with
 * one dictionary type.
 */
package com.dorvilix.chaohaoyun.validate.ui.license.vehicle

import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.vo.DictType
import java.util.ArrayList

suspend fun VehicleLicenseViewModel.loadEnergyTypeCategories(): BaseEntity<ArrayList<CategoryItem>> {
    // The wrapped response is returned as received, so callers check it.
    return NetWorkRequest.realService(IService::class.java)
        .loadCategory(DictType.ENERGY_TYPES.value)
}
