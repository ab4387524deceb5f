/*
 * Fetches the user profile straight from userService, with no status wrapping or posting.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.vo.UserInfo

suspend fun UserInfoViewModel.queryUserInfoData(): BaseEntity<UserInfo> {
    return userService.queryUserInfo()
}
