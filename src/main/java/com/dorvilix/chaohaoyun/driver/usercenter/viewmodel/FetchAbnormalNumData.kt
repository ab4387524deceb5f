/*
 * Fetches the current driver's abnormal-count data from the user service.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.entity.AbnormalNumVo
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.BaseEntity

/**
 * If there is no current driver, an empty code is sent instead of null.
 */
suspend fun UserInfoViewModel.fetchAbnormalNumData(): BaseEntity<AbnormalNumVo> = userService.fetchAbnormalNum(
    UserInfoManager.getCurrentDriver()?.code ?: ""
)
