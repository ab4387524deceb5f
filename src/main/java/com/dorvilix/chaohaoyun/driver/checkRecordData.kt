/*
 * Runs the record-check request through the view model's statusCenter wrapper.
 */
package com.dorvilix.chaohaoyun.driver

/**
 * 检查记录
 */
suspend fun checkRecordData(model: MainViewModel) = model.statusCenter {
    checkRecordRequest(model)
}
