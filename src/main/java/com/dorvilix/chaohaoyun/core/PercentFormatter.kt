/*
 * A proportion as the number before a percent sign: a fraction such as "0.3" gives "30", a value
 * already in percent such as "30" stays "30", without trailing zeros.
 */
package com.dorvilix.chaohaoyun.core

import java.math.BigDecimal

object PercentFormatter {
    fun format(proportion: String): String {
        val value = proportion.toBigDecimalOrNull() ?: return proportion
        val percent = if (value <= BigDecimal.ONE) value.multiply(BigDecimal(100)) else value
        return percent.stripTrailingZeros().toPlainString()
    }
}
