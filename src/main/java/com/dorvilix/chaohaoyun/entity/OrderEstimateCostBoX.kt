/*
 * Immutable entry of Int and String values plus a mutable ArrayList of FreightInfo.OrderAddressBo
 * items.
 */
package com.dorvilix.chaohaoyun.entity

data class OrderEstimateCostBoX(
    val goodsIdentification: String,
    val number: Int,
    val orderAddressBoList: ArrayList<FreightInfo.OrderAddressBo>,
    val stowageStatus: String,
    val totalType: Int,
    val vehicleMaxWeight: Int,
    val weight: Int,
)
