/*
 * Passes the caller's request map to the user service to load user-center banners, returning a
 * nullable result.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.entity.UserCenterBannerVo
import com.dorvilix.chaohaoyun.vo.BaseEntity
import java.util.HashMap

suspend fun UserInfoViewModel.getBannerData(request: HashMap<String, Any>): BaseEntity<UserCenterBannerVo>? {
    return userService.fetchBanner(request)
}
