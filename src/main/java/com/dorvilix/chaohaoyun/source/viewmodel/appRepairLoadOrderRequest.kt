/*
 * Hands a LoadUnloadBean to IService.appRepairLoadOrder, and any exception thrown there reaches
 * the coroutine caller unchanged.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.base.LoadUnloadBean
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun appRepairLoadOrderRequest(service: IService, bean: LoadUnloadBean): BaseEntity<Any> {
    return service.appRepairLoadOrder(bean)
}
