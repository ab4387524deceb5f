/*
 * Forwards the query map to the view model's service and returns the wrapped page of appointed
 * orders as is.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.entity.RunningGoodsBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun SourceViewModel.queryPageAppointOrderData(
    queryMap: HashMap<String, Any>
): BaseEntity<RunningGoodsBean> = service.queryPageAppointOrder(
    queryMap
)
