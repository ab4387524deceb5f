/*
 * Top-level suspend helper, not a view-model extension, that passes a caller-built parameter map
 * straight to the service's SMS request.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.entity.Token
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.vo.BaseEntity
import java.util.HashMap

suspend fun fetchSmsData(service: IService, map: HashMap<String, Any>): BaseEntity<Token> {
    return service.fetchSms(map)
}
