/*
 * Suspends on the service's document check for the given vehicle code.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

suspend fun SourceViewModel.checkCertificateData(vehicleCode:String) = service.checkDocuments(vehicleCode)
