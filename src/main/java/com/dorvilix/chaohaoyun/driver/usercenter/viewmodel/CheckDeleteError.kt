/*
 * Reports a failed deletion check: the callback gets false, false and the error's exception;
 * result must be Result.Error or the cast throws.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.entity.CheckDeleteResult
import com.dorvilix.chaohaoyun.vo.Result

/**
     * 注销账号结果错误
     */
    fun notifyCheckDeleteError(
        unit: (isSuccess: Boolean, directDeleted: Boolean, errMsg: String?) -> Unit,
        result: Result<CheckDeleteResult>
    ) {
        val data = (result as Result.Error)
        unit.invoke(false, false, data.exception)
    }
