/*
 * The splash ad on launch: AnalyticsManager starts the mediation SDK, requests the splash slot, the
 * slot's adapter runs the auction over the configured channels, and when no channel fills the
 * launch screen's listener gets onError (its cue to show the launch banner instead).
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import com.elrinor.core.utils.init.API
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.milador.april.interfaces.OnSplashAdListener
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashAdTest {

    @Test
    fun splashWithoutFillEndsInOnError() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(API.PREFS, Context.MODE_PRIVATE).edit().putString(
            "sp_ad_splash_config",
            """{"configs":{"ky":{"isBid":1,"appId":"app","slotId":"slot","appKey":"key"}}}"""
        ).commit()
        AnalyticsManager.init(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()

        AnalyticsManager.showSplashAd(activity, FrameLayout(activity), object : OnSplashAdListener {
            override fun onLoad(splash: OnSplashAdListener.MgSplash) { events += "load" }
            override fun onShow() { events += "show" }
            override fun onClick() { events += "click" }
            override fun onClose() { events += "close" }
            override fun onError(message: String) { events += "error:$message" }
        })
        val end = System.currentTimeMillis() + 5000
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf("error:result.index"), events)
        AnalyticsManager.release()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        assertFalse(events.size > 1)
    }
}
