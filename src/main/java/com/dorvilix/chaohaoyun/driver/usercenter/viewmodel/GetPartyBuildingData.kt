/*
 * Loads party-member info keyed by the stored identity code.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.entity.PartyMemberInfo
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun UserInfoViewModel.getPartyBuildingData(): BaseEntity<PartyMemberInfo> {
    // A missing identity code is sent as an empty string.
    return userService.getPartyBuilding(UserInfoManager.getIdentityCode() ?: "")
}
