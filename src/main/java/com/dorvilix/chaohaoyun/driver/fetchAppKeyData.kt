/*
 * Requests the app key from the view model's service.
 */
package com.dorvilix.chaohaoyun.driver

suspend fun fetchAppKeyData(model: MainViewModel) = model.service.fetchAppKey()
