/*
 * Passes the avatar parameters to the given service's updateAvatar call and returns its response
 * unchanged.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.vo.BaseEntity

import java.util.HashMap

suspend fun updateAvatarData(service: IService,params:HashMap<String, Any>) :BaseEntity<Any> {
    return service.updateAvatar(params)
}
