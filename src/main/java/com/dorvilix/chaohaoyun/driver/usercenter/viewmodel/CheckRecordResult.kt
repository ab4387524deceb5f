/*
 * Checks the record for the current identityCode via userService.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.base.RecordResult
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.BaseEntity

    suspend fun UserInfoViewModel.`checkRecordResult`(): BaseEntity<RecordResult> {
        // A null identityCode is sent as an empty string.
        return userService.checkRecord(UserInfoManager.identityCode ?: "")
    }
