/*
 * A bottom popup lets the user pick a day and an hour range, then hands two "month-day hour"
 * strings to a callback. initViews runs from the onCreate() override after its super call. It
 * finds the wheels, gives them shared settings, fills them from PickerAdapters and preselects
 * today's month and day. Picking a month rebuilds the day wheel. The confirm click rejects a start
 * hour later than the end hour with a toast. hostContext, onConfirm and toastMessage must be set
 * before confirm is tapped.
 */
package com.dorvilix.chaohaoyun.picker

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import android.widget.Toast

import com.contrarywind.view.WheelView
import com.dorvilix.chaohaoyun.base.R
import com.lxj.xpopup.core.BottomPopupView
import com.dorvilix.chaohaoyun.core.PickerAdapters
import com.dorvilix.chaohaoyun.core.throttleClicks

import java.util.Calendar

@SuppressLint("ViewConstructor")
class BottomPeriodTimeView : BottomPopupView {

    protected constructor() : super(null)

    constructor(context: Context) : super(context)

    companion object {

        /**
         * 更新日期选择器
         */
        private fun updateDayWheel(dayWheel: WheelView, selectedMonth: Int) {
            // The index is saved before the adapter swap so the chosen day survives when the new
            // month is long enough. For example, index 30 (the 31st) moving into a 30-item month
            // is clamped to index 29.
            val currentItemIndex = dayWheel.currentItem
            // selectedMonth is the month wheel's item index, so index 1 becomes month text "2".
            dayWheel.adapter = PickerAdapters.dayAdapterOfMonth((selectedMonth + 1).toString())
            if (dayWheel.adapter.itemsCount <= currentItemIndex) {
                // 当前日期超出新月份的天数时，选中最后一天
                dayWheel.currentItem = dayWheel.adapter.itemsCount - 1
            }
        }
    }

    /**
     * All three lateinit fields are read only inside the confirm handler, so an unset one throws
     * UninitializedPropertyAccessException when the button is tapped.
     */
    lateinit var hostContext: Context
    lateinit var onConfirm: (String, String) -> Unit
    lateinit var toastMessage: String

    /**
     * 选中当前日期
     */
    fun selectCurrentDate(
        yearWheel: WheelView, yearList: List<String>,
        monthWheel: WheelView, monthList: List<String>,
        dayWheel: WheelView, dayList: List<String>
    ) {
        // 获取当前日期
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH从0开始，所以要+1
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        // 精确查找年份在列表中的索引
        val yearIndex = yearList.indexOfFirst { it == PickerAdapters.formatNumber(currentYear) }
        if (yearIndex >= 0 && yearIndex < yearList.size) {
            yearWheel.currentItem = yearIndex
        }

        // 精确查找月份在列表中的索引
        val monthIndex = monthList.indexOfFirst {
            it == PickerAdapters.formatNumber(currentMonth)
        }
        if (monthIndex >= 0 && monthIndex < monthList.size) {
            monthWheel.currentItem = monthIndex
        }

        // 精确查找日期在列表中的索引
        val dayIndex = dayList.indexOfFirst { it == PickerAdapters.formatNumber(currentDay) }
        if (dayIndex >= 0 && dayIndex < dayList.size) {
            dayWheel.currentItem = dayIndex
        }
    }


    fun initViews() {
        val confirmTextView: TextView = findViewById(R.id.periodTimePickerConfirm)
        val cancelTextView: TextView = findViewById(R.id.periodTimePickerCancel)
        val yearWheel: WheelView = findViewById(R.id.periodTimePickerYear)
        val monthWheel: WheelView = findViewById(R.id.periodTimePickerMonth)
        val dayWheel: WheelView = findViewById(R.id.periodTimePickerDay)
        val hourWheelFrom: WheelView = findViewById(R.id.periodTimePickerPrefix)
        val hourWheelTo: WheelView = findViewById(R.id.periodTimePickerSuffix)

        configureWheel(yearWheel)
        yearWheel.setLabel("年")
        configureWheel(monthWheel)
        monthWheel.setLabel("月")
        configureWheel(dayWheel)
        dayWheel.setLabel("日")
        configureWheel(hourWheelFrom)
        configureWheel(hourWheelTo)

        // The year wheel is hidden, and its value never goes into the confirm strings, so the
        // results carry only month, day and hours.
        yearWheel.visibility = GONE

        // 创建所有适配器
        val yearAdapter = PickerAdapters.yearAdapter()
        val monthAdapter = PickerAdapters.monthAdapter()
        val dayAdapter = PickerAdapters.dayAdapter()

        // 获取数据列表，为日期选中做准备
        val yearList = PickerAdapters.yearAdapter().itemList()
        val monthList = PickerAdapters.monthAdapter().itemList()
        val dayList = PickerAdapters.dayAdapter().itemList()

        yearWheel.adapter = yearAdapter
        monthWheel.adapter = monthAdapter
        dayWheel.adapter = dayAdapter
        hourWheelFrom.adapter = PickerAdapters.hourAdapter()
        hourWheelTo.adapter = PickerAdapters.hourAdapter()

        // 设置当前日期
        selectCurrentDate(
            yearWheel, yearList,
            monthWheel, monthList,
            dayWheel, dayList
        )

        // The listener is attached after preselection, so setting today's month above does not
        // rebuild the day wheel.
        monthWheel.setOnItemSelectedListener { selectedIndex ->
            updateDayWheel(dayWheel, selectedIndex)
        }

        // 确认按钮点击事件
        confirmTextView.throttleClicks {
            // This compares wheel indexes, not hour text. Both wheels use hourAdapter(), so equal
            // hours pass and only a start after the end is rejected.
            if (hourWheelFrom.currentItem > hourWheelTo.currentItem) {
                Toast.makeText(hostContext, toastMessage, Toast.LENGTH_SHORT).show()
                return@throttleClicks
            }
            yearWheel.adapter.getItem(yearWheel.currentItem)
            val month = monthWheel.adapter.getItem(monthWheel.currentItem)
            val day = dayWheel.adapter.getItem(dayWheel.currentItem)
            val startHour = hourWheelFrom.adapter.getItem(hourWheelFrom.currentItem)
            val endHour = hourWheelTo.adapter.getItem(hourWheelTo.currentItem)
            // If the items read 3, 15, 8 and 18, the results are "3-15 8" and "3-15 18", and both
            // share one day.
            val startTime = "$month-$day $startHour"
            val endTime = "$month-$day $endHour"
            onConfirm(startTime, endTime)
            dismiss()
        }

        // 取消按钮点击事件
        cancelTextView.throttleClicks {
            dismiss()
        }
    }

    /**
     * Every wheel goes through here, so all five get non-cyclic scrolling, five visible rows and
     * the same row spacing.
     */
    fun configureWheel(wheel: WheelView) {
        wheel.setCyclic(false)
        wheel.setItemsVisibleCount(5)
        wheel.setLineSpacingMultiplier(2.8f)
        wheel.i(false)
    }

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    /**
     * This layout must contain every view id that initViews looks up with findViewById.
     */
    override fun getImplLayoutId(): Int =
        R.layout.layout_period_time_picker

}
