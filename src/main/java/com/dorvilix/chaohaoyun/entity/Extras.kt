/*
 * Plain value holder of two flags and a size, compared by value.
 */
package com.dorvilix.chaohaoyun.entity

data class Extras(
    val empty: Boolean,
    val parcelled: Boolean,
    val size: Int
)
