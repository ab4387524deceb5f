/*
 * Forwards the bean to IService.appRepairUnloadOrder and returns a BaseEntity of String rather
 * than the Any of the other calls.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import com.dorvilix.chaohaoyun.base.LoadUnloadBean
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun appRepairUnloadOrderRequest(service: IService, bean: LoadUnloadBean): BaseEntity<String> {
    return service.appRepairUnloadOrder(bean)
}
