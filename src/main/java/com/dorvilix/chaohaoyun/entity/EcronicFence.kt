/*
 * Holds one fence record: its codes, coordinate text and list, radius and type.
 */
package com.dorvilix.chaohaoyun.entity

data class EcronicFence(
    val code: String,
    val coordinate: String,
    val coordinates: List<Double>,
    val districtCode: String,
    val id: Int,
    val orderCode: String,
    val radius: Int,
    val type: String
)
