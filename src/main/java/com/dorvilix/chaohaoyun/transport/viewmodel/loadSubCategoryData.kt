/*
 * Fetches goods-type categories for the given categoryId and returns the service response
 * unchanged; loadCategoryData makes the same request with id 0.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun loadSubCategoryData(
    cIService: IService,
    categoryId: Int
): BaseEntity<ArrayList<CategoryItem>> {
    return cIService.loadCategory("goodsType", categoryId)
}
