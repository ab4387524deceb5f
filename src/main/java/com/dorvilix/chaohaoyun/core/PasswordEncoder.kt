/*
 * Encrypts the payment password as the other password requests do: RSA with the server's public
 * key (an empty string when there is no key).
 */
package com.dorvilix.chaohaoyun.core

object PasswordEncoder {
    fun encode(password: String): String = EncryptUtils.encrypt(AppKeyManager.publicKey(), password) ?: ""
}
