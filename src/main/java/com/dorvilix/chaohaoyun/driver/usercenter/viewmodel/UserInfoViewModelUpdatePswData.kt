/*
 * Encrypts both passwords with the server's public key, then sends them to userService's password
 * update.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.core.AppKeyManager
import com.dorvilix.chaohaoyun.core.EncryptUtils

suspend fun UserInfoViewModel.updatePswData(newPsw:String, oldPsw:String): BaseEntity<Any> {
    // A null from encrypt is sent as an empty string.
    val encryptedNewPsw = EncryptUtils.encrypt(AppKeyManager.publicKey(), newPsw)?:""
    val encryptedOldPsw = EncryptUtils.encrypt(AppKeyManager.publicKey(), oldPsw)?:""
    return userService.updatePsw(encryptedNewPsw,encryptedOldPsw)
}
