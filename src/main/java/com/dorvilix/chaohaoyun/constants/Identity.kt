/*
 * Assigns integer codes to user roles: driver 2, dispatcher 1, none 0.
 */
package com.dorvilix.chaohaoyun.constants

enum class Identity(val code: Int) {
    DRIVER(2), DISPATCHER(1), NONE(0)
}
