/*
 * Sends a source record to driverService.saveFocusOrder and returns the wrapped RunningGoodsBean
 * reply, with no fields checked or altered first.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.RunningGoodsBean
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun TransportViewModel.saveFocusOrderDetail(
    data: TransportBean.SourceData
) : BaseEntity<RunningGoodsBean?> {
    return driverService.saveFocusOrder(data)
}
