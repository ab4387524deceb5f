/*
 * Exposes number conversions as members of a single object. Each method just forwards to its
 * static counterpart in NumberConversionsBase, so the rounding and clamping rules live there.
 */
package com.dorvilix.chaohaoyun.core

/**
 * 数值转换，实际逻辑由 NumberConversionsBase 提供
 */
object NumberConversions : NumberConversionsBase() {
    fun normalizeInt(value: Int): Int {
        return NumberConversionsBase.intValue(value)
    }

    fun doubleToIntClamped(value: Double): Int {
        return NumberConversionsBase.doubleToInt(value)
    }

    fun floatToIntClamped(value: Float): Int {
        return NumberConversionsBase.floatToInt(value)
    }

    fun doubleToLongClamped(value: Double): Long {
        return NumberConversionsBase.doubleToLong(value)
    }
}
