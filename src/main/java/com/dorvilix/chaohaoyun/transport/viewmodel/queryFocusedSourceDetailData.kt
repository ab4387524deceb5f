/*
 * Fetches a single focused source order by its focusCode from the driver service and returns the
 * response unchanged.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun TransportViewModel.queryFocusedSourceDetailData(
    focusCode: String
): BaseEntity<TransportBean.SourceData> {
    return getDriverService().queryFocusedSourceDetail(focusCode)
}
