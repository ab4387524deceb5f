/*
 * Fetches goods-type categories from the service with category id 0, whereas loadSubCategoryData
 * passes a caller-chosen id.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun loadCategoryData(cIService: IService): BaseEntity<ArrayList<CategoryItem>> {
    return cIService.loadCategory("goodsType", 0)
}
