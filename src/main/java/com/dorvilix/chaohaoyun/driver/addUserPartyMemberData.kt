package com.dorvilix.chaohaoyun.driver

/**
 * 加入党组织
 */
suspend fun addUserPartyMemberData(
    model: MainViewModel,
    params: java.util.HashMap<String, Any>
) = model.service.addUserPartyMember(params)
