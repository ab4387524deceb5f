/*
 * String constants: one base address and short prefixes, most ending in a semicolon; VEHICLE
 * starts with IDENTITY's text.
 */
package com.dorvilix.chaohaoyun.scan.vo

object Path {
    const val BASE_URL = "http://www.qrhost.example/qrcode/"
    const val IDENTITY = "sf;"
    const val DRIVER = "sj;"
    const val CYM = "cym;"
    const val DISPATCHER = "ddz;"
    const val SHIPPER = "hz;"
    const val GOOD_CODE = "hjf;"
    const val DEFAULT_GOOD_CODE = "mrhjm;"
    const val VEHICLE = "sf;cl;"
    const val CONTAINER_ORDER = "jysj"
}
