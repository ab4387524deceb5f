package com.dorvilix.chaohaoyun.driver

import com.dorvilix.chaohaoyun.utils.UserInfoManager

/**
 * 获取异常数量
 */
suspend fun fetchAbnormalNumData(model: MainViewModel) = model.service.fetchAbnormalNum(
    UserInfoManager.currentDriver()?.code ?: ""
)
