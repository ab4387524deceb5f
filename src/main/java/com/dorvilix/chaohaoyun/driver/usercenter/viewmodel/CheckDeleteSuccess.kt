/*
 * Reports a successful deletion check to the callback; result must be Result.Success or the cast
 * throws.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.entity.CheckDeleteResult
import com.dorvilix.chaohaoyun.vo.Result

    /**
     * 注销账号结果成功
     */
    fun notifyCheckDeleteSuccess(
        unit: (isSuccess: Boolean, directDeleted: Boolean, errMsg: String?) -> Unit,
        result: Result<CheckDeleteResult>
    ) {
        val data = (result as Result.Success)
        // Null data gives directDeleted false.
        unit.invoke(true, data.data?.directDeleted == true, null)
    }
