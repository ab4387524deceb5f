/*
 * Passes the id to driverService.delGoodCode and returns its response.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun TransportViewModel.delGoodCodeDetail(id: Int): BaseEntity<String> =
    driverService.delGoodCode(id)
