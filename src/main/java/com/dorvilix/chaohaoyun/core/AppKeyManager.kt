/*
 * Keeps the server's public key (GET /auth/getPublicKey) in KeyValueStore. Passwords are
 * encrypted with it before they are sent, and the requests that carry them send it back as
 * publicKeyStr.
 */
package com.dorvilix.chaohaoyun.core

object AppKeyManager {

    private const val PUBLIC_KEY = "APP_PUBLIC_KEY"

    fun saveAppKey(publicKey: String) = KeyValueStore.putString(PUBLIC_KEY, publicKey)

    fun publicKey(): String? = KeyValueStore.getString(PUBLIC_KEY)
}
