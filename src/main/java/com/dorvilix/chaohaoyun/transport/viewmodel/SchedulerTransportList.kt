/*
 * Builds a paged dispatcher-waybill query, runs it through statusCenter and posts the outcome to
 * schedulerTransportList.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.BaseListBean
import com.dorvilix.chaohaoyun.transport.bean.WaybillBean

suspend fun TransportViewModel.loadSchedulerTransportList(page:Int, status:Int, carNumber:String?, options:HashMap<String,Any>?){
    val map = HashMap<String, Any>().apply {
        put("pageNum",page)
        put("pageSize",10)
        put("status",status)
        // A null car number leaves licenseNumber out of the query.
        carNumber?.let { put("licenseNumber",it) }
        // Options are merged last, so a shared key such as pageSize overrides the defaults above.
        if(options!=null&&!options.isEmpty()){
            putAll(options)
        }
    }

    statusCenter<BaseListBean<WaybillBean>> {
        getDriverService().pageDispatcherTransport(map)
    }.apply {
       schedulerTransportList.postValue(this)
    }
}
