/*
 * Passes the waybill code to cancelContainerOrder on the view model's service and returns its
 * result.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun SourceViewModel.cancelContainerOrderRequest(waybillCode: String): BaseEntity<Any> {
    return service.cancelContainerOrder(waybillCode)
}
