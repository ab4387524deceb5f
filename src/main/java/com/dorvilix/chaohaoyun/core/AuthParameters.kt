/*
 * The enterprise's credentials for the freight-monitoring location SDK, as LocationClient.auth
 * hands them to LocationOpenApi.auth: the application id and secret, the sender's enterprise code
 * and the platform environment.
 */
package com.dorvilix.chaohaoyun.core

data class AuthParameters(
    val appId: String,
    val appSecurity: String,
    val enterpriseSenderCode: String,
    val environment: String
)
