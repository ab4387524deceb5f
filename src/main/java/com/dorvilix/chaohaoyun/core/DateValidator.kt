/*
 * Checks the dates that certificate recognition reads: a real calendar date written yyyy-MM-dd,
 * or, where a certificate may carry no end date, the word 长期 (long-term).
 */
package com.dorvilix.chaohaoyun.core

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object DateValidator {

    private val DATE_PATTERN = Regex("\\d{4}-\\d{2}-\\d{2}")

    fun isValidDate(value: String?): Boolean {
        if (value == null || !DATE_PATTERN.matches(value)) return false
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).apply { isLenient = false }
        return try {
            format.parse(value) != null
        } catch (e: ParseException) {
            false
        }
    }

    fun isAcceptedDate(value: String?): Boolean = value == "长期" || isValidDate(value)
}
