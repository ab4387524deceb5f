/*
 * The clock's seconds ("ss"), which completes a picked "yyyy-MM-dd HH:mm" time, and the current
 * time as "yyyy-MM-dd HH:mm:ss" for watermarks.
 */
package com.dorvilix.chaohaoyun.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeHelper {
    fun dateColonTime(): String = SimpleDateFormat("ss", Locale.CHINA).format(Date())

    fun dateColonTimeFormat(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
}
