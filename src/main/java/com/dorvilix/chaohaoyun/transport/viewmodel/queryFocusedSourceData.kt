/*
 * Passes the caller's query map to the driver service's queryFocusedSource unchanged, so its keys
 * and values must already fit that request.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.vo.BaseEntity
import java.util.ArrayList
import java.util.HashMap

suspend fun TransportViewModel.queryFocusedSourceData(
    map: HashMap<String, Any>
): BaseEntity<ArrayList<TransportBean.SourceData>> {
    return getDriverService().queryFocusedSource(map)
}
