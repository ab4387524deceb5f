/*
 * Forwards a query map to one of two service calls and returns the wrapped result unchanged.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun TransportViewModel.queryMineSourceData(
    isDispatcher: Boolean,
    map: HashMap<String, Any>
) : BaseEntity<TransportBean> {

    // A true flag selects dispatchSourceMine, and false selects sourceMine.
    return if (isDispatcher){
        service.dispatchSourceMine(map)
    }else{
        service.sourceMine(map)
    }

}
