/*
 * Requests the current user's record on the IO dispatcher, then calls common before passing
 * success data to unit or toasting a failure.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.RecordResult
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun SourceViewModel.checkRecord(common: () -> Unit, unit: (RecordResult) -> Unit) {
    viewModelScope.launch {
        // 先转成success才能用上data
        val netWorkResult: Result<RecordResult>? = withContext(Dispatchers.IO) {
            statusCenter {
                // A null identity code is sent as an empty string.
                service.checkRecord(UserInfoManager.instance.identityCode ?: "")
            }
        }
        // Runs whatever the outcome; a null result then does nothing below.
        common.invoke()
        when (netWorkResult) {
            is Result.Success -> {
                unit(netWorkResult.data)
            }
            is Result.Error -> {
                ToastUtil.show("请求失败")
            }
            null -> {}
        }
    }
}
