/*
 * Date and time helpers on the device clock and time zone. currentValue is today's day as
 * "yyyy-MM-dd", the value that the once-a-day reminders store and compare (DateHelper.getToday
 * gives the same). Date-times are "yyyy-MM-dd HH:mm:ss"; parseTime gives null for text that does
 * not parse, and isAfter is false when either side does not parse.
 */
package com.dorvilix.chaohaoyun.core

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object ReminderFlags {
    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    fun currentValue(): String = format("yyyy-MM-dd", Date())

    fun current(): String = format(DATE_TIME, Date())

    fun currentSecond(): String = format("ss", Date())

    fun currentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    // January is 1.
    fun currentMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    fun formatTime(millis: Long): String? = format(DATE_TIME, Date(millis))

    fun parseTime(time: String): Long? = parse(time, DATE_TIME)?.time

    fun parseTimeMillis(time: String): Long? = parseTime(time)

    fun toMillis(time: String): Long = parseTime(time) ?: 0L

    fun isAfter(first: String, second: String, pattern: String): Boolean {
        val firstDate = parse(first, pattern) ?: return false
        val secondDate = parse(second, pattern) ?: return false
        return firstDate.after(secondDate)
    }

    private fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    private fun parse(text: String, pattern: String): Date? = try {
        SimpleDateFormat(pattern, Locale.CHINA).parse(text)
    } catch (e: ParseException) {
        null
    }
}
