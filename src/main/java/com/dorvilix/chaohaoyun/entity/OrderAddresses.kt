/*
 * Mutable, Serializable address record whose properties all default to null, so readers must
 * null-check each one.
 */
package com.dorvilix.chaohaoyun.entity

import java.io.Serializable

class OrderAddresses : Serializable {
    var addressAlias: String? = null
    var addressCode: String? = null
    var addressName: String? = null
    var addressType: String? = null
    /**
     * Fields typed Any? carry no static type and need a cast before use.
     */
    var bankType: Any? = null
    var city: String? = null
    var cityCode: String? = null
    var code: String? = null
    var contact: String? = null
    var contactPhone: String? = null
    var country: Any? = null
    var createCode: String? = null
    var createTime: String? = null
    var detail: Any? = null
    var district: String? = null
    var districtCode: String? = null
    var formattedAddress: String? = null
    /**
     * id and isDel are nullable, so a missing value stays null, not zero.
     */
    var id: Int? = null
    var isDel: Int? = null
    var level: Any? = null
    var location: String? = null
    var orderCode: String? = null
    var province: String? = null
    var provinceCode: Any? = null
    var street: Any? = null
    var updateCode: Any? = null
    var updateTime: Any? = null
    /**
     * A list kept beside the single location string; nothing here keeps them in step.
     */
    var locations: List<String>? = null
}
