/*
 * Turns the picker's year, zero-based month and day into a zero-padded yyyy-MM-dd string, for
 * example 2020, 6, 1 becomes "2020-07-01", and hands it to the callback.
 */
package com.dorvilix.chaohaoyun.dialog

import java.util.Locale

// 日期选择监听器实现
class DateSelectedListener(private val callback: (String) -> Unit) : 
    DatePickerDialogFragment.OnDateSelectedListener {
    
    override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        // 格式化日期，月份加 1
        val date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)
        callback(date)
    }
}
