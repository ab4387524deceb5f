/*
 * Fetches the deletion check from userService; its directDeleted flag is what
 * notifyCheckDeleteSuccess reports.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.entity.CheckDeleteResult
import com.dorvilix.chaohaoyun.vo.BaseEntity

/**
     * 删除账号
     * @return BaseEntity<CheckDeleteResult>
     */
    suspend fun UserInfoViewModel.`checkDeleteData`(): BaseEntity<CheckDeleteResult> {
        return userService.checkDelete()
    }
