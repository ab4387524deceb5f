/*
 * Forwards cid to the given service's unbindGTPush call and returns its response unchanged.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun unbindGTPushData(service: IService, cid:String) :BaseEntity<Any> {
    return service.unbindGTPush(cid)
}
