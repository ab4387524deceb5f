package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.entity.ReceiveGoodsInfoVo
import com.dorvilix.chaohaoyun.vo.BaseEntity

/**
 * 获取承运信息
 */

suspend fun getCarriageInfoData(viewModel:SourceViewModel,orderCode: String):BaseEntity<ReceiveGoodsInfoVo> =viewModel.service.getCarriageInfo(orderCode)
