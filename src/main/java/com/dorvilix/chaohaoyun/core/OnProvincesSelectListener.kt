/*
 * Called with the province, city and county picked in ProvincesPopupUtils' area picker.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.entity.city.City
import com.dorvilix.chaohaoyun.entity.city.County
import com.dorvilix.chaohaoyun.entity.city.Province

fun interface OnProvincesSelectListener {
    fun onProvincesSelected(province: Province, city: City, county: County)
}
