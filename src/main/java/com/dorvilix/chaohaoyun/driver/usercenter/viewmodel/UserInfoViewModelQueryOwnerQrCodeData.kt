/*
 * Picks the owner QR code endpoint by the current identity and returns the service response
 * unwrapped.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.core.IdentityManager

suspend fun UserInfoViewModel.queryOwnerQrCodeData(): BaseEntity<Any> {
    // Identity code 2 uses its own QR code endpoint
    return if (IdentityManager.currentIdentity().code == 2) {
        userService.queryOwnerQrCodeForIdentity()
    } else {
        // Any other identity code uses the default endpoint.
        userService.queryDefaultOwnerQrCode()
    }
}
