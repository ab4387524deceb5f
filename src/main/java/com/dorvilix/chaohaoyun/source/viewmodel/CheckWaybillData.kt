/*
 * Suspends on the service's waybill check, which takes no arguments.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

suspend fun SourceViewModel.checkWaybillData() = service.checkWaybill()
