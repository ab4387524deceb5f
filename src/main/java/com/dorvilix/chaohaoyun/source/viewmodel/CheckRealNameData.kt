/*
 * Suspends on the service's real-name check for the given order code.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

suspend fun SourceViewModel.checkRealNameData(orderCode:String) = service.checkRealName(orderCode)
