/*
 * The splash ad on launch: with the remote ad switch on, LaunchActivity shows its ad container and
 * asks AnalyticsManager for the splash slot; the slot's adapter runs the auction over the
 * configured channel, and when no channel fills, the launch screen falls back to its launch banner
 * and then opens the main screen for a stored login.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import android.os.Looper
import android.view.View
import com.dorvilix.chaohaoyun.driver.MainActivity
import com.dorvilix.chaohaoyun.driver.R
import com.dorvilix.chaohaoyun.driver.launch.LaunchActivity
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.elrinor.core.utils.init.API
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    private val backend = UserCentreRun.serve()

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    @Test
    fun splashWithoutFillFallsBackToTheLaunchBanner() {
        backend.store.obj("params").addProperty("android-app-advertisement-switch", "true")
        RuntimeEnvironment.getApplication().getSharedPreferences(API.PREFS, Context.MODE_PRIVATE).edit().putString(
            "sp_ad_splash_config",
            """{"configs":{"ky":{"isBid":1,"appId":"app","slotId":"slot","appKey":"key"}}}"""
        ).commit()
        UserCentreRun.newRun()
        AuthManager.saveToken("token-1")

        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        var adShown = false
        var next: android.content.Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            adShown = adShown || launch.findViewById<View>(R.id.adContainer).visibility == View.VISIBLE
            next = shadowOf(launch).nextStartedActivity
            Thread.sleep(20)
        }

        assertTrue(adShown)
        assertEquals(View.VISIBLE, launch.findViewById<View>(R.id.ivLaunch).visibility)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }
}
