/*
 * Passes the map unchanged to the service's receiver order request.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import java.util.HashMap

suspend fun SourceViewModel.doReceiverOrderData1(map: HashMap<String, Any>) = service.doReceiverOrder(map)
