/*
 * Sends the given request map to driverService.addDriverOrder and returns its response unchanged.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity
import java.util.HashMap

suspend fun TransportViewModel.addFocusedSourceRequest(map: HashMap<String, Any?>): BaseEntity<Any> =
    driverService.addDriverOrder(map)
