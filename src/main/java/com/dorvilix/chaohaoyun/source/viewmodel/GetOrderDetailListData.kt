package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.source.source.bean.SourceDetailBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

/**
 * 获取订单详情
 */

suspend fun getOrderDetailListData(viewModel:SourceViewModel,code: String):BaseEntity<SourceDetailBean> =viewModel.service.getOrderDetailList(code)
