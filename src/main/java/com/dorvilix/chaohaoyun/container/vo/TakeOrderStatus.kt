/*
 * Declares five take-order states as plain enum constants with no data or behavior.
 */
package com.dorvilix.chaohaoyun.container.vo

enum class TakeOrderStatus{
    HAVE_WAYBILL,
    TAKE,
    FINISH,
    ERROR,
    TAKE_NEW
}
