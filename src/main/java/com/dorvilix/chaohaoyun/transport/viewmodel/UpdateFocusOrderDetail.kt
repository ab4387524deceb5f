/*
 * Works like the save call but sends the source record to driverService.updateFocusOrder,
 * returning its wrapped RunningGoodsBean reply untouched.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.RunningGoodsBean
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun TransportViewModel.updateFocusOrderDetail(
    data: TransportBean.SourceData
) : BaseEntity<RunningGoodsBean?> {
    return driverService.updateFocusOrder(data)
}
