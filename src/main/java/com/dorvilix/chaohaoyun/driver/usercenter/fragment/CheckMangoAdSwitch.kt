/*
 * Fetches the advertisement switch parameter from the remote service and turns it into a Boolean,
 * treating any failure as off.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.utils.safeRequest
import com.dorvilix.chaohaoyun.vo.ParamResponse
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.Logger

internal suspend fun checkMangoAdSwitch(): Boolean {
    val iService = NetWorkRequest.realService(IService::class.java)
    return try {
        val result = safeRequest { iService.getByEnName("android-app-advertisement-switch") }
        // Only a Success with a non-null paramValue can give true; a null body, a null value or
        // any other result gives false.
        if (result is Result.Success<*>) {
            (result.data as ParamResponse?)?.paramValue?.toBoolean() ?: false
        } else {
            false
        }
    } catch (e: Exception) {
        Logger.error("获取广告开关失败: ${e.message}")
        false
    }
}
