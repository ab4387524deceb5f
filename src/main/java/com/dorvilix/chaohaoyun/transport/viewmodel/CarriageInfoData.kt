/*
 * Suspends on the service's carriage-info request for one order code and returns its wrapped
 * response unchanged.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.ReceiveGoodsInfoVo
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun carriageInfoData(service:IService, orderCode:String):BaseEntity<ReceiveGoodsInfoVo>{
    return service.getCarriageInfo(orderCode)
}
