/*
 * Fixed values the maps fall back to: BEIJING is the position used when an address has none.
 */
package com.dorvilix.chaohaoyun.core

import com.amap.api.maps.model.LatLng

object Constants {
    val BEIJING = LatLng(39.904989, 116.405285)
}
