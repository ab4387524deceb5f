/*
 * Load units, each holding its Chinese display text in the string property.
 */
package com.dorvilix.chaohaoyun.vo

enum class StowageStatus(val string: String) {
    TON("吨"),
    SQUARE("方"),
    CAR("车")
}
