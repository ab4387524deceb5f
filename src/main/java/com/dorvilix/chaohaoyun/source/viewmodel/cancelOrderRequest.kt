/*
 * Passes the waybill code unchanged to cancelOrder on the view model's service.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun SourceViewModel.cancelOrderRequest(waybillCode: String): BaseEntity<Any> {
    return service.cancelOrder(waybillCode)
}
