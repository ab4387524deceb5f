/*
 * Passes the request map to driverService.pageAppointOrders, returning a response whose payload is
 * a TransportBean.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.vo.BaseEntity
import java.util.HashMap

suspend fun TransportViewModel.fetchAssignSourceDetail(map: HashMap<String, Any?>): BaseEntity<TransportBean> =
    driverService.pageAppointOrders(map)
