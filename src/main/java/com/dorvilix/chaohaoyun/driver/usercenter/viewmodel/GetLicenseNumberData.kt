/*
 * Requests the license number from the user service, typed loosely as Any.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun UserInfoViewModel.getLicenseNumberData(): BaseEntity<Any> {
    return userService.getLicenseNumber()
}
