/*
 * Wraps checkRecordResult in statusCenter, which yields a Result instead of the raw BaseEntity.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.base.RecordResult
import com.dorvilix.chaohaoyun.vo.Result

suspend fun UserInfoViewModel.checkRecordData(): Result<RecordResult> {
        return statusCenter {
            checkRecordResult()
        }
    }
