/*
 * The once-a-day abnormal-order tip: AbnormalTipDialog stores ReminderFlags.currentValue() when
 * the driver ticks "don't remind today", and MainActivity skips the check while the stored value
 * equals DateHelper.getToday(), so both must give today's day in the same form.
 */
package com.dorvilix.chaohaoyun.core

import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReminderFlagsTest {

    @Test
    fun storedDayEqualsTheMainScreensToday() {
        assertEquals(DateHelper.getToday(), ReminderFlags.currentValue())
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date()), ReminderFlags.currentValue())
    }
}
