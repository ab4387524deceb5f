/*
 * Builds the one Retrofit client that every API interface is created from: OkHttp with the
 * request header interceptor, Gson for the bodies, over the base URL that start-up passes (or the
 * app.server setting, see BaseUrl). init must run before the first realService call.
 */
package com.dorvilix.chaohaoyun.network.common

import android.app.Application
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetWorkRequest {

    private lateinit var retrofit: Retrofit

    fun init(application: Application, baseUrl: String) {
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(BaseUrl.resolve(baseUrl))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> realService(service: Class<T>): T = retrofit.create(service)

    inline fun <reified T> realService(): T = realService(T::class.java)
}
