package com.dorvilix.chaohaoyun.vo

/**
 * 位置权限事件数据类
 */
data class LocationPermissionEvent(
    val location: Boolean // 位置权限是否已授予
)
