/*
 * OkHttp Interceptor type, plus a static companion accessor that takes an interceptor and is
 * declared to return a TokenManager.
 */
package com.dorvilix.chaohaoyun.core

import net.taltatix.base.manager.TokenManager
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = throw NullPointerException()

    companion object {
        @JvmStatic
        fun tokenManager(interceptor: TokenInterceptor): TokenManager = throw NullPointerException()
    }
}
