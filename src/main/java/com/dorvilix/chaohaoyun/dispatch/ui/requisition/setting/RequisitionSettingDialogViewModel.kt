/*
 * Holds the driver-apply switch, seeded from cached user info where type 1 means on. Confirm sends
 * it to the server as "1" or "0" on the IO dispatcher. On success it writes the same value into
 * the cached dispatcher info and saves that, so the next dialog opens with it.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.requisition.setting

import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.RequisitionApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RequisitionSettingDialogViewModel : BaseViewModel() {

    // 调度员的司机申请类型为 1 时为开启
    var driverApply: Boolean = UserInfoManager.userInfo?.dispatcher?.driverApplyType == 1

    fun confirm() {
        // Loading starts before the coroutine, so the indicator shows at once.
        loading()
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the flag when the coroutine runs, so a later toggle is not sent.
            val type = if (driverApply) "1" else "0"
            val result = statusCenter {
                NetWorkRequest.realService(
                    RequisitionApi::class.java
                ).updateDriverApply(type)
            }

            handleResult(result)
        }
    }

    // 处理结果
    fun <T> handleResult(result: Result<T>) {
        // Only a Success result changes cached user info; any failure leaves the old value in
        // place.
        when (result) {
            is Result.Success -> {
                loadingSuccess()
                val userInfo = UserInfoManager.userInfo?.also {
                    // Stores the flag as 1 or 0, the same rule the initial value reads.
                    it.dispatcher?.driverApplyType = if (driverApply) 1 else 0
                }
                UserInfoManager.saveUserInfo(userInfo)
            }
            is Result.Error -> loadingError(result.exception)
            else -> loadingError()
        }
    }
}
