/*
 * Shows wheel pickers, either for month, day, hour and minute or for year and month. The selection
 * is reported as zero-padded strings. Each show method seeds one fresh Calendar with the start
 * date and hands it to the picker. The selection listener then reuses that same Calendar to decode
 * the chosen Date, so the two share state. Month values stay 0-based inside Calendar and are
 * shifted to 1-based only when formatted for the callback.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.dorvilix.chaohaoyun.base.R
import java.util.Calendar
import java.util.Date

object DatePickerHelper {

    /**
     * Opens a picker showing month, day, hour and minute. On confirm, it calls confirm with those
     * four values as two-digit strings.
     */
    @JvmStatic
    fun showDateTimePicker(
        context: Context,
        calendar: Calendar?,
        confirm: (String, String, String, String) -> Unit
    ) {
        // With no calendar given, a new one set to the current time is used as the starting point.
        val startCalendar = calendar ?: Calendar.getInstance()
        if (calendar == null) startCalendar.time = Date(System.currentTimeMillis())
        val currentYear = startCalendar[Calendar.YEAR].toString()
        // Calendar.MONTH is 0-based (January is 0) and is passed back into Calendar as-is, so no
        // shift is needed here.
        val currentMonth = startCalendar[Calendar.MONTH].toString()
        val currentDay = startCalendar[Calendar.DAY_OF_MONTH].toString()
        val instance = Calendar.getInstance()
        // The six type flags follow the label order year, month, day, hour, minute, second. Here,
        // month through minute are shown. The listener captures instance, which is also used below
        // as the initial date.
        val builder =
            TimePickerBuilder(context, OnTimeSelectListener { date, view ->
                onDateTimeSelected(
                    instance,
                    confirm,
                    date,
                    view
                )
            }).setType(
                arrayOf(
                    false, true, true, true, true, false
                ).toBooleanArray()
            ).setCancelText("取消")
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setDividerVisible(true)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_main))
                .setCancelColor(ContextCompat.getColor(context, R.color.color_main))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setLabels("年", "月", "日", "时", "分", "秒")
                .setCyclic(false)
        // Only year, month and day are copied from the source calendar. Hour and minute start at
        // the time instance was created.
        val pvCustomTime = builder.build()
        //设置日期
        instance[Calendar.YEAR] = currentYear.toInt()
        instance[Calendar.MONTH] = currentMonth.toInt()
        instance[Calendar.DAY_OF_MONTH] = currentDay.toInt()
        // Initial wheel position comes from instance, which the listener later overwrites with the
        // user's choice.
        pvCustomTime.setDate(instance)
        pvCustomTime.show()
    }

    /**
     * Turns the selected Date into padded month, day, hour and minute strings through the shared
     * instance.
     */
    @JvmStatic
    private fun onDateTimeSelected(
        instance: Calendar,
        confirm: (String, String, String, String) -> Unit,
        date: Date?,
        view: View?
    ) {
        // A null date means nothing was chosen, and confirm is not called.
        if (date != null) {
            instance.time = date
            val year: String = padTwoDigits(instance[Calendar.YEAR])
            // The +1 turns the 0-based month into a calendar month. For example, March 5 09:07
            // gives MONTH 2, then "03", with "05", "09" and "07" for day, hour and minute.
            val month: String = padTwoDigits(instance[Calendar.MONTH] + 1)
            val day: String = padTwoDigits(instance[Calendar.DAY_OF_MONTH])
            val hour: String = padTwoDigits(instance[Calendar.HOUR_OF_DAY])
            val minute: String = padTwoDigits(instance[Calendar.MINUTE])
            // The argument order is month, day, hour, minute, and the year is not passed.
            confirm(month, day, hour, minute)
        }
    }


    /**
     * Opens a year-and-month picker and calls confirm with the year and a two-digit month.
     */
    @JvmStatic
    fun showDatePicker(
        context: Context,
        calendar: Calendar?,
        confirm: (String, String) -> Unit
    ) {
        val startCalendar = calendar ?: Calendar.getInstance()
        if (calendar == null) startCalendar.time = Date(System.currentTimeMillis())
        val currentYear = startCalendar[Calendar.YEAR].toString()
        val currentMonth = startCalendar[Calendar.MONTH].toString()
        val instance = Calendar.getInstance()
        // Type flags show only the year and month wheels, even though all six labels are set.
        val builder =
            TimePickerBuilder(context, OnTimeSelectListener { date, view ->
                onDateSelected(instance, confirm, date, view)
            }).setType(
                arrayOf(
                    true, true, false, false, false, false
                ).toBooleanArray()
            ).setCancelText("取消")
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setDividerVisible(true)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_main))
                .setCancelColor(ContextCompat.getColor(context, R.color.color_main))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setLabels("年", "月", "日", "时", "分", "秒")
                .setCyclic(false)
        val pvCustomTime = builder.build()
        //设置日期
        instance[Calendar.YEAR] = currentYear.toInt()
        // Month stays 0-based here. The day of instance is set to the first of the month.
        instance[Calendar.MONTH] = currentMonth.toInt()
        instance[Calendar.DAY_OF_MONTH] = 1
        pvCustomTime.setDate(instance)
        pvCustomTime.show()
    }

    /**
     * Decodes the chosen Date into year and padded month through the shared instance. It does
     * nothing on null.
     */
    @JvmStatic
    private fun onDateSelected(
        instance: Calendar,
        confirm: (String, String) -> Unit,
        date: Date?,
        view: View?
    ) {
        if (date != null) {
            instance.time = date
            val year: String = padTwoDigits(instance[Calendar.YEAR])
            val month: String = padTwoDigits(instance[Calendar.MONTH] + 1)
            // The year passes through padTwoDigits unchanged when it has four digits, so 2024
            // stays "2024". A month of 0 becomes "01".
            confirm(year, month)
        }
    }


    /**
     * Prefixes "0" only below 10. For example, 7 gives "07", while 12 and 2024 are returned as
     * plain digits.
     */
    @JvmStatic
    fun padTwoDigits(num: Int): String {
        return (if (num < 10) "0" else "") + num
    }
}
