package com.dorvilix.chaohaoyun.core

/**
 * @ClassName: FindGoodListEvent
 * @Description: 发现列表查询事件
 */
data class FindGoodListEvent(
    val type:      Int? = null,
    val searchText:        String? = null,
    val options:                HashMap<String, Any>? = null
)
