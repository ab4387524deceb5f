/*
 * Runs the record check on Dispatchers.IO, then calls the callback on the caller's context with
 * the record.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.base.RecordResult
import com.dorvilix.chaohaoyun.vo.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun recordCheck(unit: (bean:RecordResult?) -> Unit, viewModel: UserInfoViewModel) {
        when (val result = withContext(Dispatchers.IO) {
            viewModel.checkRecordData()
        }) {
            is Result.Success -> {
                unit(result.data)
            }

            is Result.Error -> {
                // Errors reach the callback as null, and the error detail is dropped.
                unit(null)
            }
        }
    }
