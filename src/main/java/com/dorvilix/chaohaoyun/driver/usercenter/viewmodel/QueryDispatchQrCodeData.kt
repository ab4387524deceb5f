/*
 * Requests the dispatch QR code from the user service as an untyped result.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun UserInfoViewModel.queryDispatchQrCodeData(): BaseEntity<Any> {
    return userService.getDispatchQrCode()
}
