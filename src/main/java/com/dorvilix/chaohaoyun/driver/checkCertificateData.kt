/*
 * Asks the view model's service to check documents and returns its result.
 */
package com.dorvilix.chaohaoyun.driver

suspend fun checkCertificateData(model: MainViewModel) = model.service.checkDocuments()
