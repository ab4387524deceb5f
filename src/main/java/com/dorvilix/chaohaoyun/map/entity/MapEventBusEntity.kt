/*
 * A Serializable event payload that bundles a POI with an index and a load flag, stored in
 * nullable mutable properties.
 */
package com.dorvilix.chaohaoyun.map.entity

import com.amap.api.services.core.PoiItem
import java.io.Serializable

class MapEventBusEntity(poiItem : PoiItem,index:Int ,isLoad:Boolean) : Serializable{
    var poiItem: PoiItem? = poiItem
    var index: Int? = index
    var isLoad: Boolean? = isLoad
}
