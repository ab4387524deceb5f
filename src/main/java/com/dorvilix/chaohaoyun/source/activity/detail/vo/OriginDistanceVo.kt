package com.dorvilix.chaohaoyun.source.activity.detail.vo

/**
 *
 * @param toLoadAddressDis double 装货地离司机的实时位置距离
 * @param travelDis double 起始地到目的地的直线距离
 */
data class OriginDistanceVo(
    val toLoadAddressDis: Double?,
    val travelDis: Double?
) {

}
