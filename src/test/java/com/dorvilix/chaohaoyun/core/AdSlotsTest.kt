/*
 * The banner, interstitial and feed slots: each facade requests its slot through the mediation SDK,
 * the slot's adapter runs the auction over the configured channel, and when nothing fills the
 * caller hears of it (the banner view hides its container).
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.elrinor.core.utils.init.API
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.milador.april.MgFlowManager
import org.milador.april.MgInterstitialManager
import org.milador.april.interfaces.MgNativeInfo
import org.milador.april.interfaces.OnInterstitialAdListener
import org.milador.april.interfaces.OnNativeLoadAdListener
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdSlotsTest {
    private lateinit var activity: Activity
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val ky = """{"configs":{"ky":{"isBid":1,"appId":"app","slotId":"slot","appKey":"key"}}}"""
        app.getSharedPreferences(API.PREFS, Context.MODE_PRIVATE).edit()
            .putString("sp_ad_banner_config", ky)
            .putString("sp_ad_interstitial_config", ky)
            .putString("sp_ad_NATIVE_config", ky)
            .commit()
        AnalyticsManager.init(app)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun awaitEvent() {
        val end = System.currentTimeMillis() + 8000
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
    }

    @Test
    fun bannerWithoutFillHidesItsContainer() {
        val container = FrameLayout(activity)
        MangoAdView(activity, "MANGO_AD_UNIT_ID", container, { events += "show" }, { events += "close" }, {
            container.visibility = View.GONE
            events += "error:$it"
        }).load()
        awaitEvent()

        assertEquals(listOf("error:result.index"), events)
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun interstitialWithoutFillReportsError() {
        MgInterstitialManager.getInstance().loadInterstitial(activity, "interstitial", object : OnInterstitialAdListener {
            override fun onLoad(ad: OnInterstitialAdListener.MgInterstitialAd) { events += "load" }
            override fun onError(message: String) { events += "error:$message" }
            override fun onClick() {}
            override fun onShow() {}
            override fun onClose() {}
        })
        awaitEvent()

        assertEquals(listOf("error:result.index"), events)
    }

    @Test
    fun feedWithoutFillReportsError() {
        MgFlowManager.getInstance().loadFlow(activity, "feed", FrameLayout(activity), View(activity), object : OnNativeLoadAdListener {
            override fun onNativeLoaded(info: MgNativeInfo) { events += "load" }
            override fun onNativeAdFail(message: String) { events += "error" }
        })
        awaitEvent()

        assertEquals(listOf("error"), events)
    }
}
