/*
 * Passes the bean to IService.appUnloadOrder and returns its result directly; it suspends, so it
 * must run inside a coroutine.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.base.LoadUnloadBean
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun appUnloadOrderRequest(service: IService, bean: LoadUnloadBean): BaseEntity<Any> {
    return service.appUnloadOrder(bean)
}
