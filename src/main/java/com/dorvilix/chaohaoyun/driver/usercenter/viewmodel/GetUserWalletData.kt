/*
 * Forwards to the service's user-code lookup without passing a code, and the wallet payload may be
 * null.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.entity.UserWalletBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

/**
 * 用户中心用户钱包信息
 */
suspend fun UserInfoViewModel.getUserWalletData(): BaseEntity<UserWalletBean> {
    return userService.getInfoByUserCode()
}
