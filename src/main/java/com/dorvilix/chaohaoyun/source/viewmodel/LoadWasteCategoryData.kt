/*
 * Suspends until the given service returns category items for the "goodsType" type, passing 883
 * unchanged.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun SourceViewModel.loadWasteCategoryData(service: IService): BaseEntity<ArrayList<CategoryItem>> {
    return service.loadCategory("goodsType", 883)
}
