/*
 * Holds the login token that the server hands out at login, in KeyValueStore under "user_token"
 * (the key that the web pages and the logout path read and clear). An empty or missing token
 * means nobody is logged in.
 */
package com.dorvilix.chaohaoyun.core

object AuthManager {

    private const val TOKEN_KEY = "user_token"

    val token: String?
        @JvmName("tokenValue") get() = KeyValueStore.getString(TOKEN_KEY)

    fun token() = token

    fun getToken() = token

    fun saveToken(token: String?) = KeyValueStore.putString(TOKEN_KEY, token)

    fun clearToken() = KeyValueStore.putString(TOKEN_KEY, "")

    fun clear() = clearToken()

    fun reset() = clearToken()
}
