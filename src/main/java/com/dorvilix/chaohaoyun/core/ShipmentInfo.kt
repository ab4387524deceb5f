/*
 * A shipper's card in the shipper centre: its name, how many waybills it has and its rating (0-5).
 */
package com.dorvilix.chaohaoyun.core

data class ShipmentInfo(
    val title: String?,
    val waybillCount: Int,
    val score: Float?
)
