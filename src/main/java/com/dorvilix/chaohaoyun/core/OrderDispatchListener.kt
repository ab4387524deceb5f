/*
 * Receives a tap on a list row's take-order button: the order code, the waybill code when the row
 * has one, and whether the order is a container order.
 */
package com.dorvilix.chaohaoyun.core

fun interface OrderDispatchListener {
    fun onReceiveOrder(orderCode: String, waybillCode: String?, isContainer: Boolean)
}
