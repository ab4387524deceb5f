/*
 * Fetches one page of detail rows for a focused order by forwarding focusCode, pageNum and
 * pageSize unchanged to the driver service.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.RunningGoodsBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun TransportViewModel.queryFocusedSourceItemDetailData(
    focusCode: String,
    pageNum: Int,
    pageSize: Int
): BaseEntity<RunningGoodsBean> {
    return getDriverService().pageFocusOrderDetails(focusCode, pageNum, pageSize)
}
