/*
 * Wraps one page of RunningDetailBean items with its paging metadata, and is Serializable so a
 * whole page can be passed on.
 */
package com.dorvilix.chaohaoyun.entity

import java.io.Serializable

/**
 * Every property is non-null, so each value must be supplied when an instance is built.
 */
data class RunningGoodsBean(
    val endRow: Int,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val list: ArrayList<RunningDetailBean>,
    val navigateFirstPage: Int,
    val navigateLastPage: Int,
    val navigatePages: Int,
    val navigatepageNums: List<Int>,
    val nextPage: Int,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val prePage: Int,
    val size: Int,
    val startRow: Int,
    val total: Int
): Serializable
