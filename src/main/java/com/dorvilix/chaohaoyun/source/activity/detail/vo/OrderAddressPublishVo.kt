/*
 * Immutable holder for one order address: contact details, free-text detail, and district, city
 * and province names alongside their codes.
 */
package com.dorvilix.chaohaoyun.source.activity.detail.vo

/**
 * Every field is nullable and has no default, so callers must pass all of them; location is a bare
 * list of doubles.
 */
data class OrderAddressPublishVo(
    val addressType: String?,
    val district: String?,
    val districtCode: String?,
    val location: List<Double>?,
    val detail: String?,
    val contact: String?,
    val contactPhone: String?,
    val addressAlias: String?,
    val addressName: String?,
    val code: String?,
    val orderCode: String?,
    val formattedAddress: String?,
    val country: String?,
    val province: String?,
    val city: String?,
    val cityCode: String?,
    val provinceCode: String?,
    val isDel: Int?

)
