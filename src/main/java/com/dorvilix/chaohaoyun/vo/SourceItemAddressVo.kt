package com.dorvilix.chaohaoyun.vo

/**
 * 装卸地址vo
 */
data class SourceItemAddressVo(
    val addressType: String?, //地址类型
    val formattedAddress: String?, //地址
    val province: String?,
    val city: String?,
    val addressAlias: String?, //装卸点名字
    val location: String? //经纬度
)
