/*
 * Calls service.checkWaybill with no arguments and returns its response.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun TransportViewModel.checkWaybillRequest(): BaseEntity<Any> =
    service.checkWaybill()
