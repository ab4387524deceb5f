/*
 * Writes an amount as the freight screens show it: the plain number without trailing zeros, so
 * 1200.0 reads "1200" and 12.50 reads "12.5".
 */
package com.dorvilix.chaohaoyun.core

import java.math.BigDecimal

object NumberFormatter {
    fun format(value: Double): String = BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()
}
