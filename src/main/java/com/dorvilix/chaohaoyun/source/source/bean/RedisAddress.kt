/*
 * Holds an address as plain settable properties with defaults, so an instance starts empty and is
 * filled field by field. It nests freight lists and a geofence record and has no behaviour of its
 * own.
 */
package com.dorvilix.chaohaoyun.source.source.bean

import com.dorvilix.chaohaoyun.entity.GeoFenceEntity

class RedisAddress {

    var addressAlias: String? = null
    var addressType: String? = null
    var city: String? = null
    var cityCode: String? = null
    var code: String? = null
    var contact: String? = null
    var contactPhone: String? = null
    var country: String? = null
    var detail: String? = null
    var district: String? = null
    var districtCode: String? = null
    var id: Int? = null
    var isDel: Int? = null
    var location: List<Any?>? = null
    var province: String? = null
    var provinceCode: String? = null
    var street: String? = null

    var orderCode:String? =null
    var isOpenEnclosure:Int? =0
    /**
     * This is the only non-nullable field: its Int type is inferred from the 0 default.
     */
    var enclosureRadius = 0
    /**
     * Coordinates default to 0.0 rather than null, so a null check cannot tell unset from set.
     */
    var latitude:Double? =0.0
    var longitude:Double? =0.0
    var addressName:String? =null


    var orderFreightVo: OrderFreightVo? =null
    var addressFenceInfo: GeoFenceEntity? =null

    var formattedAddress:String? =null
    var centerLocation: ArrayList<Double>? =null


    var redisOrderFreightVoList: List<RedisOrderFreightVo>? = null
    var localtionOld:String? =null


}
