/*
 * Province, city and district as nullable code-name pairs; only city and district can be
 * reassigned after construction.
 */
package com.dorvilix.chaohaoyun.source.vo

data class MatchingAddress(
    val provinceCode: String? = null,
    val provinceName: String? = null,
    var cityCode: String? = null,
    var cityName: String? = null,
    var districtCode: String? = null,
    var districtName: String? = null
)
