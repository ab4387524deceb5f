/*
 * setClickDebounced in its two forms: the listener form (address, invite and selection screens)
 * runs its action for the first of two quick taps only, and the call form (the bottom option
 * popup, already inside a click) runs its action at once.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewClickUtilsTest {

    @Test
    fun listenerFormDropsTheSecondQuickTapAndCallFormRunsAtOnce() {
        val view = View(RuntimeEnvironment.getApplication())
        var taps = 0
        view.setClickDebounced { taps++ }
        assertEquals(0, taps)
        view.performClick()
        view.performClick()
        assertEquals(1, taps)

        var runs = 0
        setClickDebounced(View(RuntimeEnvironment.getApplication())) { runs++ }
        assertEquals(1, runs)
    }
}
