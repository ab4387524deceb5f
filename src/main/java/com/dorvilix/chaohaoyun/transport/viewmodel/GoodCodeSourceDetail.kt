/*
 * Loads one page of shipment codes for a given code from the driver service, always asking for ten
 * items per page.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.vo.BaseEntity

suspend fun goodCodeSourceDetail(model:TransportViewModel,code: String,pageNum:Int):BaseEntity<ArrayList<TransportBean.SourceData>>{
       return model.getDriverService().getShipmentCodes(code,pageNum,10)
}
