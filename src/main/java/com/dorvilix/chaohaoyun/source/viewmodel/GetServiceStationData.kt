package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.entity.ServiceStation
import com.dorvilix.chaohaoyun.vo.BaseEntity
import java.util.HashMap

/**
 * 获取服务站
 */
suspend fun getServiceStationData(viewModel:SourceViewModel,map:HashMap<String,Any>): BaseEntity<List<ServiceStation>> = viewModel.service.getServiceStation(map)
