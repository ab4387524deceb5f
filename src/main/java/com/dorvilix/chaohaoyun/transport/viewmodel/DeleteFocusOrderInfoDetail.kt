/*
 * Forwards focusCode to driverService.deleteFocusOrder; the response carries a RunningGoodsBean
 * rather than a plain string.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.RunningGoodsBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun TransportViewModel.deleteFocusOrderInfoDetail(focusCode: String): BaseEntity<RunningGoodsBean> =
    driverService.deleteFocusOrder(focusCode)
