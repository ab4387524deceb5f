/*
 * Wheel adapters of the period picker: years around this one, months 1-12, the days of a month
 * (31, or as many as the month has this year) and hours 0-23, as plain numbers ("3", "15").
 */
package com.dorvilix.chaohaoyun.core

import com.contrarywind.adapter.WheelAdapter
import java.util.Calendar

object PickerAdapters {

    class ListWheelAdapter(private val items: List<String>) : WheelAdapter<String> {
        override fun getItemsCount() = items.size

        override fun getItem(index: Int) = items[index]

        override fun indexOf(item: String) = items.indexOf(item)

        fun itemList(): List<String> = items
    }

    fun formatNumber(number: Int): String = number.toString()

    private fun range(from: Int, to: Int) = ListWheelAdapter((from..to).map { formatNumber(it) })

    fun yearAdapter(): ListWheelAdapter {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        return range(year - 5, year + 5)
    }

    fun monthAdapter() = range(1, 12)

    fun dayAdapter() = range(1, 31)

    fun dayAdapterOfMonth(month: String): ListWheelAdapter {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.MONTH, month.toInt() - 1)
        return range(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
    }

    fun hourAdapter() = range(0, 23)
}
