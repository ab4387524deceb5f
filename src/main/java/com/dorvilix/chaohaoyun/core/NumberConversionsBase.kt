/*
 * The number conversions that NumberConversions forwards to: an Int passes through, and a Double
 * or Float becomes an Int or Long with its fraction cut off, clamped to the target's range (NaN
 * gives 0).
 */
package com.dorvilix.chaohaoyun.core

open class NumberConversionsBase {

    companion object {

        fun intValue(value: Int): Int = value

        fun doubleToInt(value: Double): Int = value.toInt()

        fun floatToInt(value: Float): Int = value.toInt()

        fun doubleToLong(value: Double): Long = value.toLong()
    }
}
