/*
 * Forwards a LoadUnloadBean to IService.appLoadOrder and returns its BaseEntity as is, with no
 * handling of failures.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.base.LoadUnloadBean
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun appLoadOrderRequest(service: IService, bean: LoadUnloadBean): BaseEntity<Any> {
    return service.appLoadOrder(bean)
}
