/*
 * Loads the category list stored under the key "M0" from the service, passing 0 as the second
 * argument.
 */
package com.dorvilix.chaohaoyun.driver

import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun MainViewModel.loadMoCategories(): BaseEntity<ArrayList<CategoryItem>> {
    return service.loadCategory("M0", 0)
}
