/*
 * Adds an Authorization header carrying the token from TokenManager to every outgoing request,
 * then passes the rebuilt request down the OkHttp chain.
 */
package net.taltatix.base.network

import kotlinx.coroutines.runBlocking
import net.taltatix.base.manager.TokenManager
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(private val tokenManager: TokenManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder().apply {
            // The token lookup suspends, so the header is added on a blocking coroutine
            runBlocking {
                addHeader("Authorization", tokenManager.getToken())
            }
        }.build()
        // Only the rebuilt copy proceeds; the original request object is left as it was.
        return chain.proceed(newRequest)
    }
}
