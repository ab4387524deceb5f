/*
 * Pairs a city name with its pinyin; both can be reassigned.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.bean

class CityBean(
    var name: String,
    var pinyin: String
)
