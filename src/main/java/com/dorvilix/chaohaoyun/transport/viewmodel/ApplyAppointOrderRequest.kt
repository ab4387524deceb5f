/*
 * Forwards the code to service.applyAppointOrder and returns its response.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun TransportViewModel.applyAppointOrderRequest(code: String): BaseEntity<String> =
    service.applyAppointOrder(code)
