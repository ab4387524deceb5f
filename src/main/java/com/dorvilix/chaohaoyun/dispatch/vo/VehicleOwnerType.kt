/*
 * Gives names to two integer ownership codes: PERSONAL is 0 and ALLOCATED is 1.
 */
package com.dorvilix.chaohaoyun.dispatch.vo

enum class VehicleOwnerType(val code: Int) {
    PERSONAL(0), ALLOCATED(1)
}
