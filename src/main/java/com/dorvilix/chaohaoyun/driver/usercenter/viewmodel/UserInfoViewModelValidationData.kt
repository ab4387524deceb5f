/*
 * Passes the SMS validation parameters to the given service's validateSms call and returns its
 * response unchanged.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.vo.BaseEntity

import java.util.HashMap

suspend fun validationData(service: IService, params:HashMap<String, Any>) :BaseEntity<Any> {
    return service.validateSms(params)
}
