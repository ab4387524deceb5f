/*
 * Maps each driver kind to the integer code held in type.
 */
package com.dorvilix.chaohaoyun.vo

enum class DriverType(val type: Int) {
    FREE(1),
    EMPLOYED(2),
    OTHER(3)
}
