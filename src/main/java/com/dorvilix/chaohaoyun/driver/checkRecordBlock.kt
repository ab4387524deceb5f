/*
 * Checks records on the IO dispatcher, then runs common and passes a successful result to onResult.
 */
package com.dorvilix.chaohaoyun.driver

import com.dorvilix.chaohaoyun.base.RecordResult
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 检查记录
 */
suspend fun checkRecordBlock(model: MainViewModel, common: () ->Unit,onResult: (RecordResult) -> Unit) {
    val checkResult = withContext(Dispatchers.IO) {
        checkRecordData(model)
    }
    // common runs before either branch, whether the request succeeded or failed.
    common()
    if (checkResult is Result.Success) {
        onResult(checkResult.data)
    } else if (checkResult is Result.Error) {
        ToastUtil.show("请求失败")
    }
}
