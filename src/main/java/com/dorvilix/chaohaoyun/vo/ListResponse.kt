/*
 * One page of items of type T along with the overall total count.
 */
package com.dorvilix.chaohaoyun.vo

data class ListResponse<T>(
    val list: List<T>,
    val total: Long
)
