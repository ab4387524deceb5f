/*
 * Where a waste load is unloaded: the address and coordinates that the load/unload screen copies
 * from the current location fix into LoadUnloadBean.shipmentMuckyard.
 */
package com.dorvilix.chaohaoyun.vo

import java.io.Serializable

class WasteUnloadCoordinatesVo : Serializable {
    var addressName: String? = null
    var countryCode: String? = null
    var province: String? = null
    var provinceCode: String? = null
    var city: String? = null
    var cityCode: String? = null
    var district: String? = null
    var districtCode: String? = null
    var latitude: String? = null
    var longitude: String? = null
}
