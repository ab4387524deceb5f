/*
 * Passes a caller-built query map straight to the driver-transport paging call and returns the
 * waybill page response as is.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.BaseListBean
import com.dorvilix.chaohaoyun.transport.bean.WaybillBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun settlementListData(model:TransportViewModel,map: HashMap<String, Any>): BaseEntity<BaseListBean<WaybillBean>>{
    return model.getDriverService().pageDriverTransport(map)

}
