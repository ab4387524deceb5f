/*
 * Asks the service for a record URL string tied to the current driver's code, returning the
 * wrapped response as is.
 */
package com.dorvilix.chaohaoyun.driver

import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.BaseEntity

// 当前司机为空或无编码时传空字符串
suspend fun MainViewModel.fetchRecordUrlData(): BaseEntity<String> {
    return service.fetchRecordUrl(UserInfoManager.currentDriver()?.code ?: "")
}
