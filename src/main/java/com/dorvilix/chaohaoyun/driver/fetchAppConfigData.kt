/*
 * Fetches the app configuration through the service's version-check call.
 */
package com.dorvilix.chaohaoyun.driver

suspend fun fetchAppConfigData(model: MainViewModel) = model.service.checkVersion()
