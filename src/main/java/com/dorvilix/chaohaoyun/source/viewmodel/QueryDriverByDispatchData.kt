/*
 * Passes a caller-built map to the view model's service and returns its dispatch list unchanged.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.vo.DispatchAssignedVo

suspend fun SourceViewModel.queryDriverByDispatchData(
    map: HashMap<String, Any>
): BaseEntity<List<DispatchAssignedVo>> = service.queryDriverByDispatch(map)
