package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.entity.AppointOrder
import com.dorvilix.chaohaoyun.vo.BaseEntity

/**
 * 获取预约订单数据
 */
suspend fun fetchAppointOrderData(viewModel: SourceViewModel): BaseEntity<ArrayList<AppointOrder>> = viewModel.service.fetchAppointOrder()
