/*
 * Queries userService for the recharge permission configuration and returns the raw BaseEntity
 * without unwrapping or checking it.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.driver.usercenter.bean.PermissionConfigurationBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

/**
     * 判断是否有权限充值
     * @return BaseEntity<PermissionConfigurationBean>
     */
    suspend fun UserInfoViewModel.`checkRechargePermissionData`(): BaseEntity<PermissionConfigurationBean> {
        return userService.checkRechargePermission()
    }
