/*
 * Fetches app configuration for the version check from userService and returns the response as is.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.entity.AppConfigBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun UserInfoViewModel.`checkVersionData`(): BaseEntity<AppConfigBean> {
        return userService.checkVersion()
    }
