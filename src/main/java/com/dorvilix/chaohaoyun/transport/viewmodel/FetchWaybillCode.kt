/*
 * Passes code to service.getWaybillCode and returns the raw string response.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity

internal suspend fun TransportViewModel.fetchWaybillCode(code: String): BaseEntity<String> = service.getWaybillCode(code)
