/*
 * Suspends until the fetch through statusCenter finishes, then hands whatever it returns to
 * geofenceInfo.
 */
package com.dorvilix.chaohaoyun.driver

// 经 statusCenter 请求电子围栏，并发布结果
suspend fun MainViewModel.loadElectronicFences(districtCode: String) {
    val result = statusCenter { fetchElectronicFences(districtCode) }
    geofenceInfo.postValue(result)
}
