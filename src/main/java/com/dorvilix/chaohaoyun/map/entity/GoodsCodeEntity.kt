/*
 * One cargo code of a shipper (/assets/shipment/cargocode/list): its name, QR text and how many
 * sources use it; isSelect marks it picked in the list.
 */
package com.dorvilix.chaohaoyun.map.entity

data class GoodsCodeEntity(
    val cargoCodeName: String?,
    val cargoCodeQR: String?,
    val relationOrderNum: Int,
    var isSelect: Boolean = false
)
