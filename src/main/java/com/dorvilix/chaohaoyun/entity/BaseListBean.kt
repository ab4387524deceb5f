/*
 * One page of a list answer: its items under list, with the whole count in total.
 */
package com.dorvilix.chaohaoyun.entity

data class BaseListBean<T>(
    val list: ArrayList<T>,
    val total: Long? = null
)
