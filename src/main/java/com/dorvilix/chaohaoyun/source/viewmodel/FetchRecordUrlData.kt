package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.BaseEntity

/**
 * 获取记录 url，未登录司机时使用空编码
 */
suspend fun fetchRecordUrlData(viewModel: SourceViewModel): BaseEntity<String> = viewModel.service.fetchRecordUrl(UserInfoManager.currentDriver()?.code ?: "")
