/*
 * The credentials that the freight-monitoring location platform's auth takes: the app's id and
 * secret, the shipper's sender code and the platform environment.
 */
package com.dorvilix.chaohaoyun.core

data class AuthParameters(
    val appId: String?,
    val appSecurity: String?,
    val enterpriseSenderCode: String?,
    val environment: String?
)
