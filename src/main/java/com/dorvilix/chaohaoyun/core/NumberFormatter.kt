/*
 * Formats an amount of money with two decimals, as the freight rows show it: 12.5 gives "12.50".
 */
package com.dorvilix.chaohaoyun.core

import java.text.DecimalFormat

object NumberFormatter {
    fun format(value: Double): String = DecimalFormat("0.00").format(value)
}
