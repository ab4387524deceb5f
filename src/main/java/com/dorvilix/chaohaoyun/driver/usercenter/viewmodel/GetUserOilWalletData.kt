/*
 * Thin suspend wrapper that forwards to the service's oil-wallet call with a fixed argument.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.driver.usercenter.bean.UserOilWalletBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

/*
 *用户中心获取加油卡余额信息
 */
suspend fun UserInfoViewModel.getUserOilWalletData(): BaseEntity<UserOilWalletBean> {
    return userService.getUserOilWallet(1)
}
