package com.dorvilix.chaohaoyun.driver

/**
 * 判断是否已经加入了党组织
 */

suspend fun checkPartyMemberAlreadyJoinedData(
    model: MainViewModel,
    userCode: String
) = model.service.getPartyBuilding(userCode)
