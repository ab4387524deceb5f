/*
 * Holds one region record with province, city and county codes and names; every argument has a
 * default, so a no-argument instance is valid.
 */
package com.dorvilix.chaohaoyun.entity

data class CityVo(
    val createCode: String?=null,
    val createTime: String?=null,
    val id: Int?=null,
    val params: Params?=null,
    val provinceCode: String?=null,
    val provinceName: String?=null,
    val remark: String?=null,
    val searchValue: String?=null,
    val updateCode: String?=null,
    val updateTime: String?=null,
    var cityName: String?=null,
    val cityCode: String?=null,
    var isCheck : Boolean = false,
    val countyCode: String?=null,
    var countyName: String?=null
) {
    /**
     * Declares no members, so a params value carries no data.
     */
    class Params
}
