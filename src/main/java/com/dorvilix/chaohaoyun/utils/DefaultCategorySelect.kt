/*
 * Supplies a singleton CategoryItem callback that ignores the item it receives.
 */
package com.dorvilix.chaohaoyun.utils

import com.dorvilix.chaohaoyun.entity.CategoryItem

/**
 * 默认的空选择回调，不做任何处理。
 */
private object DefaultCategorySelect : (CategoryItem) -> Unit {
    override fun invoke(typeItem: CategoryItem) {
    }
}
