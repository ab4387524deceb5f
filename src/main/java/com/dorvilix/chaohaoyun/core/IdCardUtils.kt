/*
 * Decides adulthood from the birth date embedded at characters 7 to 14 of an ID number, comparing
 * it with the device's current date and local calendar.
 */
package com.dorvilix.chaohaoyun.core

import org.apache.commons.lang3.time.DateUtils
import java.util.Calendar

/**
 * 根据身份证号判断是否满18岁
 *
 * 该函数通过解析身份证号中的出生日期信息，与当前系统日期进行比较，
 * 精确计算年龄是否达到或超过18岁成年年龄。
 *
 * 计算逻辑：
 * 1. 获取当前日期
 * 2. 从身份证号第7-14位提取出生日期并转换为日期对象
 * 3. 计算年份差值，如果大于18则满足成年年龄，小于18则不满足
 * 4. 如果年份差值等于18，进一步比较月份差值
 * 5. 月份相同时，再比较日期是否满足成年条件
 *
 * @param idCard 18位身份证号码字符串
 * @return Boolean类型，true表示满18岁，false表示未满18岁
 */
fun isAdult(idCard: String): Boolean {
    // 获取当前系统日期的日历实例
    val calendar = Calendar.getInstance()
    // substring(6, 14) needs at least 14 characters; a shorter string throws
    // StringIndexOutOfBoundsException before any date work.
    val birthDate = Calendar.getInstance()

    // 从身份证号中提取出生日期字符串(格式: yyyyMMdd)
    val birthDateStr = idCard.substring(6, 14)
    // 使用Apache Commons Lang的日期工具将字符串转换为日期对象
    val date = DateUtils.parseDate(birthDateStr, "yyyyMMdd")
    birthDate.time = date

    // 计算年龄差值
    val yearDiff = calendar.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)

    // 根据年龄差值进行不同层级的判断
    return when {
        yearDiff > 18 -> true // 年龄差大于18年, 满18岁
        yearDiff < 18 -> false // 年龄差小于18年, 未满18岁
        else -> { // 年龄差等于18年, 需要进一步比较月份
            // Calendar.MONTH is zero-based in both calendars, which cancels out in the difference.
            val monthDiff = calendar.get(Calendar.MONTH) - birthDate.get(Calendar.MONTH)
            when {
                monthDiff > 0 -> true  // 月份差大于0, 满18岁
                monthDiff < 0 -> false // 月份差小于0, 未满18岁
                else -> { // 年龄差为18年且月份相同，需要比较日期
                    val dayDiff = calendar.get(Calendar.DAY_OF_MONTH) - birthDate.get(Calendar.DAY_OF_MONTH)
                    // Example: same month 18 years on, with a birth day of 15 and today's day of
                    // 14, gives -1 and so false; a day of 15 gives 0 and so true.
                    dayDiff >= 0 // 日期差大等于0, 满18岁; 否则未满18岁
                }
            }
        }
    }
}
