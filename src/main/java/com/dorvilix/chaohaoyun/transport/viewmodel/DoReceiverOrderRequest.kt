/*
 * Extends IService, not TransportViewModel, so any IService can forward a request map to
 * doReceiverOrder.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.vo.BaseEntity
import java.util.HashMap

suspend fun IService.doReceiverOrderRequest(map: HashMap<String, Any>): BaseEntity<Any> =
    doReceiverOrder(map)
