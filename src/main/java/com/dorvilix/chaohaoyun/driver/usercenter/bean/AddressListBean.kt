/*
 * Describes one address search result as a mutable bean. It holds AMap LatLonPoint coordinates,
 * province, city and district names, a title, a snippet, a POI id and a selection flag. Every
 * field starts null except selected, which starts false.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.bean

import com.amap.api.services.core.LatLonPoint

class AddressListBean {

    /**
     * 坐标点
     */
    var latLonPoint: LatLonPoint? = null

    /**
     * 城市名
     */
    var cityName: String? = null

    /**
     * 省份名
     */
    var provinceName: String? = null

    /**
     * 区县名称
     */
    var adName: String? = null

    /**
     * 地址名称
     */
    var title: String? = null

    /**
     * poi地址
     */
    var snippet: String? = null

    /**
     * poiId
     */
    var poiId: String? = null

    /**
     * 是否选中
     */
    var selected: Boolean? = false

    /**
     * The empty constructor lets callers create a blank bean and set its fields one by one.
     */
    constructor() {}
}
