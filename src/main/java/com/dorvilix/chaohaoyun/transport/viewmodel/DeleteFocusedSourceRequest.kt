/*
 * Passes orderCode to driverService.deleteFocusedSource and returns its untyped response.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun TransportViewModel.deleteFocusedSourceRequest(orderCode: String): BaseEntity<Any> =
    driverService.deleteFocusedSource(orderCode)
