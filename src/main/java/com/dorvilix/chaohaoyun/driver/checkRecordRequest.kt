package com.dorvilix.chaohaoyun.driver

import com.dorvilix.chaohaoyun.utils.UserInfoManager

/**
 * 检查记录
 */
suspend fun checkRecordRequest(model: MainViewModel) = model.service.checkRecord(UserInfoManager.getIdentityCode()?:"")
