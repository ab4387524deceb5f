/*
 * Wraps a list of Result entries as one data value.
 */
package com.dorvilix.chaohaoyun.entity

data class Data(
    val results: List<Result>
)
