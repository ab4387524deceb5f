/*
 * Same call as doReceiverOrderData1: the map goes unchanged to doReceiverOrder.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import java.util.HashMap

suspend fun SourceViewModel.doReceiverOrderData2(map: HashMap<String, Any>) = service.doReceiverOrder(map)
