package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.base.LoadUnloadBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

/**
 * 获取装卸货信息
 */
suspend fun getLoadUnloadInfoData(viewModel:SourceViewModel,waybillCode: String):BaseEntity<LoadUnloadBean> = viewModel.service.getLoadUnloadInfo(waybillCode)
