package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.vo.BaseEntity
import java.util.HashMap

/**
 * 获取集装箱订单信息
 */

suspend fun getContainerInfoResult(viewModel:SourceViewModel,map: HashMap<String, Any>):BaseEntity<ContainerOrderEntity> = viewModel.service.getContainerOrderInfo(map)
