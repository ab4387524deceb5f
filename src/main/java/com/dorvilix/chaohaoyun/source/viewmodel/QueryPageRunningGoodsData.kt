/*
 * Forwards the query map to the view model's service for a page of running goods, with no local
 * processing.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.entity.RunningGoodsBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun SourceViewModel.queryPageRunningGoodsData(queryMap: HashMap<String, Any>): BaseEntity<RunningGoodsBean> =
    service.queryPageRunningGoods(queryMap)
