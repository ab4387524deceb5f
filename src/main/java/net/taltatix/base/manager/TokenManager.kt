/*
 * Keeps the login token cached in memory and backed by a string preference, so storage is read
 * only while the cache is empty. bindApplication must run first, because every storage access goes
 * through the lateinit application and throws if it was never set. setToken and clean update both
 * the cache and the preference, while getToken fills the cache lazily.
 */
package net.taltatix.base.manager

import android.app.Application
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.taltatix.base.ext.getValue
import net.taltatix.base.ext.putValue

/**
[TokenManager]存储,读取得到TokenManager类
 */
class TokenManager {
    private lateinit var application: Application
    private var token: String = ""
    private val mutex = Mutex()

    fun bindApplication(application: Application): TokenManager {
        this.application = application
        // Returns this instance so binding can be chained.
        return this
    }

    suspend fun getToken(defaultDispatcher: CoroutineDispatcher = Dispatchers.Default): String =
        withContext(defaultDispatcher) {
            mutex.withLock {
                // Only read from the store when no token is cached in memory
                if (token.length == 0) {
                    token = application.applicationContext
                        .getValue("login_token_preferences_key")
                }
                token
            }
        }

    /**
     * 清空token
     */
    suspend fun clean() = withContext(Dispatchers.Default) {
        mutex.withLock {
            token = ""
            application.applicationContext.putValue("login_token_preferences_key", "")
        }
    }

    suspend fun setToken(string: String) = withContext(Dispatchers.Default) {
        mutex.withLock {
            token = string
            application.applicationContext.putValue("login_token_preferences_key", string)
        }
    }
}
