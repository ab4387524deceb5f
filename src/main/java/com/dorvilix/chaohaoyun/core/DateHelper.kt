/*
 * Today's day for the once-a-day checks of the main screen, the same "yyyy-MM-dd" value that
 * ReminderFlags.currentValue gives the dialogs that store it.
 */
package com.dorvilix.chaohaoyun.core

object DateHelper {
    fun getToday(): String = ReminderFlags.currentValue()
}
