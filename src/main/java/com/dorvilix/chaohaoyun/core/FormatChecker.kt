/*
 * Checks the numbers that certificate recognition reads, such as masses in tonnes: digits with
 * at most one decimal point.
 */
package com.dorvilix.chaohaoyun.core

object FormatChecker {

    private val NUMBER_PATTERN = Regex("\\d+(\\.\\d+)?")

    fun checkNumber(value: String?): Boolean = value != null && NUMBER_PATTERN.matches(value)
}
