package com.dorvilix.chaohaoyun.source.vo

import com.google.gson.annotations.SerializedName

/**
 * 匹配数据
 */
data class MatchingSettings(
    @SerializedName("loadCityCode")
    val loadingCityCode: String? = null,
    @SerializedName("loadCityName")
    val loadingCityName: String? = null,
    @SerializedName("loadDistrictCode")
    val loadingDistrictCode: String? = null,
    @SerializedName("loadDistrictName")
    val loadingDistrictName: String? = null,
    @SerializedName("loadProvinceCode")
    val loadingProvinceCode: String? = null,
    @SerializedName("loadProvinceName")
    val loadingProvinceName: String? = null,
    @SerializedName("landCityCode")
    val unloadingCityCode: String? = null,
    @SerializedName("landCityName")
    val unloadingCityName: String? = null,
    @SerializedName("landDistrictCode")
    val unloadingDistrictCode: String? = null,
    @SerializedName("landDistrictName")
    val unloadingDistrictName: String? = null,
    @SerializedName("landProvinceCode")
    val unloadingProvinceCode: String? = null,
    @SerializedName("landProvinceName")
    val unloadingProvinceName: String? = null,
    @SerializedName("loadCapacityRange")
    val loadCapacityRange: String? = null,
    @SerializedName("reportGoodsType")
    val goodsType: String? = null,
    @SerializedName("transPriceRange")
    val priceRange: String? = null,
    @SerializedName("vehicleLength")
    val vehicleLength: String? = null,
    @SerializedName("vehicleType")
    val vehicleType: String? = null,

    @SerializedName("vehicleLengthName")
    val vehicleLengthName: String? = null,
    @SerializedName("vehicleTypeName")
    val vehicleTypeName: String? = null
)
