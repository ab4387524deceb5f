/*
 * Retrofit endpoint that sends a GET to users/{user}/repos, with the user argument placed in the
 * path.
 */
package com.dorvilix.chaohaoyun.network.test

import retrofit2.http.GET
import retrofit2.http.Path

interface TestApi {
    @GET("users/{user}/repos")
    suspend fun listRepos(@Path("user") user: String)
}
