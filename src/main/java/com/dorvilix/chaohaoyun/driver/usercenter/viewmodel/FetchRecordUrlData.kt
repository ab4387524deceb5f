/*
 * Fetches a record URL string for the current driver from the user service, with an empty code if
 * none is set.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun UserInfoViewModel.fetchRecordUrlData(): BaseEntity<String> =
    userService.fetchRecordUrl(UserInfoManager.getCurrentDriver()?.code ?: "")
