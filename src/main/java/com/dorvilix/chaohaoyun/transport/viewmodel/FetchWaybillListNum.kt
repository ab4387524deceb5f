/*
 * Forwards the filter map to driverService.getTransportCount and returns the raw waybill count
 * response for loadWaybillListNum.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.WaybillListNumBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

internal suspend fun TransportViewModel.fetchWaybillListNum(map: HashMap<String, Any?>): BaseEntity<WaybillListNumBean> = driverService.getTransportCount(map)
