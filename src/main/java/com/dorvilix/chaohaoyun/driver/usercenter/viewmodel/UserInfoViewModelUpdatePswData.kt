/*
 * AES-encrypts both passwords with the shared key, then sends them to userService's password
 * update.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.core.AESUtil
import com.dorvilix.chaohaoyun.core.EnCryptUtil

suspend fun UserInfoViewModel.updatePswData(newPsw:String, oldPsw:String): BaseEntity<Any> {
    // A null from encrypt is sent as an empty string.
    val newPsw = AESUtil.encrypt(EnCryptUtil.getKey(), newPsw)?:""
    val odlPsw = AESUtil.encrypt(EnCryptUtil.getKey(), oldPsw)?:""
    return userService.updatePsw(newPsw,odlPsw)
}
