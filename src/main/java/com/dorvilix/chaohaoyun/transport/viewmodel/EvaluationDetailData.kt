/*
 * Fetches the comments on one waybill code from the driver service, always passing 1 as the second
 * argument.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.EvaluationBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

//用户评价列表
suspend fun evaluationDetailData(
    model:TransportViewModel,
    code: String
):BaseEntity<List<EvaluationBean>>{
    return model.getDriverService().getCommentsByWayBill(code, 1)
}
