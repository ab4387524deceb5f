/*
 * Fetches a container order by code and reports the sorted outcome through one callback of entity,
 * message-or-code text and success flag.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.vo.ContainerTakeOrderResult

suspend fun TransportViewModel.loadContainerInfo(
    orderCode:String, callback:(ContainerOrderEntity?, String?, Boolean)->Unit){
    val map = HashMap<String,Any>()
    map["code"]=orderCode
    map["openType"]=3
    containerStatusCenter<ContainerOrderEntity> {
        getService().getContainerOrderInfo(map)
    }.apply {

        when(this){
            is ContainerTakeOrderResult.Success->{
                callback(this.data,null,true)
                loadingSuccess()
            }
            is ContainerTakeOrderResult.Special->{
                // Special still reports success, but puts its code as text in the slot where
                // Success passes null.
                callback(this.data, code.toString(),true)
                loadingSuccess()
            }
            is ContainerTakeOrderResult.Error->{
                // On error the entity is null and the exception text fills the string slot.
                loadingError()
                callback(null,exception,false)
            }
        }
    }
}
