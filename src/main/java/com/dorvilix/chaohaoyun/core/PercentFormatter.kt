/*
 * Writes a number given as text without the zeros that end its fraction, e.g. "12.50" as "12.5"
 * and "10.00" as "10"; text that is not a number comes back unchanged.
 */
package com.dorvilix.chaohaoyun.core

object PercentFormatter {
    fun format(value: String): String = value.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: value
}
