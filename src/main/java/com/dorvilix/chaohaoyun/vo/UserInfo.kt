package com.dorvilix.chaohaoyun.vo

import com.google.gson.annotations.SerializedName

/**
 * 用户信息
 * @property user 用户信息
 * @property driver 司机信息
 * @property dispatcher 车队信息
 * @property org 机构信息
 * @property amap Amap
 */
data class UserInfo(
    @SerializedName("user") val user: User?,
    @SerializedName("driver") val driver: Driver?,
    @SerializedName("team") val dispatcher: Dispatcher?,
    @SerializedName("org") val org: Org?,
    @SerializedName("amap")val amap: Amap?,
    val sysUserCertification: UserCertification? = null
)
