/*
 * Wraps userService.queryGoodsQrCode in statusCenter and posts the outcome to checkResult.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

suspend fun UserInfoViewModel.queryGoodsQrCode() {
    val liveData = statusCenter { userService.queryGoodsQrCode() }
    checkResult.postValue(liveData)
}
