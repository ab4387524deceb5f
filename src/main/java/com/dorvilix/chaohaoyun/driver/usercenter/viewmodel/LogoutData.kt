/*
 * Sends the logout request through the user service and returns its untyped result.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun UserInfoViewModel.logoutData(): BaseEntity<Any> {
    return userService.logout()
}
