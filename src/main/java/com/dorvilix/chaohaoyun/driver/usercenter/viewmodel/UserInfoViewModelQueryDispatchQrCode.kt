/*
 * Runs queryDispatchQrCodeData inside statusCenter and posts the outcome to recordResult.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

suspend fun UserInfoViewModel.queryDispatchQrCode() {
    val liveData = statusCenter { queryDispatchQrCodeData() }
    recordResult.postValue(liveData)
}
