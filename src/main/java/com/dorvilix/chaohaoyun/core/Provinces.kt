/*
 * The province-level divisions of mainland China, Hong Kong, Macao and Taiwan with their
 * administrative codes, matched by name against a location fix's province to fill a province code.
 */
package com.dorvilix.chaohaoyun.core

class ProvinceArea(val name: String, val adcode: String)

val provinces: List<ProvinceArea> = listOf(
    "北京市" to "110000", "天津市" to "120000", "河北省" to "130000", "山西省" to "140000",
    "内蒙古自治区" to "150000", "辽宁省" to "210000", "吉林省" to "220000", "黑龙江省" to "230000",
    "上海市" to "310000", "江苏省" to "320000", "浙江省" to "330000", "安徽省" to "340000",
    "福建省" to "350000", "江西省" to "360000", "山东省" to "370000", "河南省" to "410000",
    "湖北省" to "420000", "湖南省" to "430000", "广东省" to "440000", "广西壮族自治区" to "450000",
    "海南省" to "460000", "重庆市" to "500000", "四川省" to "510000", "贵州省" to "520000",
    "云南省" to "530000", "西藏自治区" to "540000", "陕西省" to "610000", "甘肃省" to "620000",
    "青海省" to "630000", "宁夏回族自治区" to "640000", "新疆维吾尔自治区" to "650000",
    "台湾省" to "710000", "香港特别行政区" to "810000", "澳门特别行政区" to "820000",
).map { ProvinceArea(it.first, it.second) }
