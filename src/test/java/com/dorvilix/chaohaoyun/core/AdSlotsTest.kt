/*
 * The banner, interstitial, feed and rewarded-video slots: each facade (for the rewarded video, the
 * mediation SDK itself) requests its slot through its adapter, which runs the auction over the
 * configured channel, and when nothing fills the caller hears of it (the wallet's banner slot,
 * opened by the remote switch, hides again); a slot without stored settings reports that at once.
 * The Domob network adapter, which the mediation SDK falls back to, hears no fill from the Domob SDK.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.driver.usercenter.activity.account.UserAccountActivity
import com.elrinor.core.utils.init.API
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.yd.saas.base.adapter.AdSource
import com.yd.saas.base.adapter.AdViewAdapter
import com.yd.saas.base.custom.CustomBaseAdapter
import com.yd.saas.config.exception.YdError
import com.yd.saas.dm.DmInterstitialAdapter
import com.yd.saas.ydsdk.manager.YdConfig
import org.milador.adapter.reward.AllRewardAdapter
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

/**
 * Runs under Robolectric with a bare Application, so each test has only what setUp stores and
 * starts: the slot settings, AnalyticsManager and one plain activity. The ad SDK singletons
 * (MgInterstitialManager, MgFlowManager, YdConfig) are reached through their getInstance calls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdSlotsTest {
    /**
     * Host activity that every load is given; setUp builds a fresh one for each test.
     */
    private lateinit var activity: Activity
    /**
     * Each listener appends one entry per callback. The assertions compare the whole list, so a
     * missing, extra or repeated callback fails the test.
     */
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // One channel entry, with isBid set to 1, is used as the settings for every slot. Banner,
        // interstitial, native and reward all find the same configuration.
        val ky = """{"configs":{"ky":{"isBid":1,"appId":"app","slotId":"slot","appKey":"key"}}}"""
        // commit writes synchronously, so the four slot keys are stored before
        // AnalyticsManager.init and any load read them. A test may then remove one key to take
        // that slot's settings away.
        app.getSharedPreferences(API.PREFS, Context.MODE_PRIVATE).edit()
            .putString("sp_ad_banner_config", ky)
            .putString("sp_ad_interstitial_config", ky)
            .putString("sp_ad_NATIVE_config", ky)
            .putString("sp_ad_REWARD_config", ky)
            .commit()
        AnalyticsManager.init(app)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Polls for up to 8 s. Each round sleeps 20 ms of real time, so background threads can answer,
     * then advances the main looper by 20 ms, so callbacks posted to it run. It returns as soon as
     * events holds any entry, so it does not wait for later callbacks.
     */
    private fun awaitEvent() {
        val end = System.currentTimeMillis() + 8000
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
    }

    @Test
    fun walletBannerWithoutFillHidesItsContainer() {
        val backend = UserCentreRun.start()
        backend.store.obj("params").addProperty("android-app-advertisement-switch", "true")
        val wallet = Robolectric.buildActivity(UserAccountActivity::class.java).setup().get()
        // The container must first become visible and only then go back to GONE. Checking GONE
        // alone would also pass for a slot that was never opened.
        waitFor("the switch opens the banner slot") { wallet.binding.adContainer.visibility == View.VISIBLE }
        waitFor("no fill hides it") { wallet.binding.adContainer.visibility == View.GONE }
        UserCentreRun.stop(backend)
    }

    private fun loadInterstitial() {
        // The listener records a load, or an error with its message. Click, show and close are
        // ignored because no ad is ever shown.
        MgInterstitialManager.getInstance().loadInterstitial(activity, "interstitial", object : OnInterstitialAdListener {
            override fun onLoad(ad: OnInterstitialAdListener.MgInterstitialAd) { events += "load" }
            override fun onError(message: String) { events += "error:$message" }
            override fun onClick() {}
            override fun onShow() {}
            override fun onClose() {}
        })
        awaitEvent()
    }

    @Test
    fun interstitialWithoutFillReportsError() {
        loadInterstitial()

        // Expects exactly one error, with the message "result.index", and no load.
        assertEquals(listOf("error:result.index"), events)
    }

    @Test
    fun interstitialWithoutConfigReportsTheConfigError() {
        // Only the interstitial key is removed, so the other slots keep their settings.
        RuntimeEnvironment.getApplication().getSharedPreferences(API.PREFS, Context.MODE_PRIVATE).edit()
            .remove("sp_ad_interstitial_config").commit()
        loadInterstitial()

        // The expected message embeds the missing key, the app id YdConfig holds and the slot name
        // passed to loadInterstitial. The error comes at once, without an auction.
        assertEquals(listOf("error:no ad config for sp_ad_interstitial_config app ${YdConfig.getInstance().appId} slot interstitial"), events)
    }

    @Test
    fun feedWithoutFillReportsError() {
        // The feed gets a new FrameLayout and a plain View to fill. onNativeAdFail drops its
        // message, so this test checks only that a failure arrives.
        MgFlowManager.getInstance().loadFlow(activity, "feed", FrameLayout(activity), View(activity), object : OnNativeLoadAdListener {
            override fun onNativeLoaded(info: MgNativeInfo) { events += "load" }
            override fun onNativeAdFail(message: String) { events += "error" }
        })
        awaitEvent()

        assertEquals(listOf("error"), events)
    }

    @Test
    fun rewardWithoutFillReportsErrorAndShowsNothing() {
        // The cast fails with ClassCastException if the reward slot's adapter is of another type.
        // The load listener is set on the field directly, before the load starts.
        val reward = YdConfig.getInstance().createAdapter("reward") as AllRewardAdapter
        reward.mLoadListener = object : CustomBaseAdapter.CustomLoadListener {
            override fun onAdDataLoaded() { events += "load" }
            override fun onAdLoadError(code: String, message: String) { events += "error:$code $message" }
        }
        // Loads with the reward slot's stored parameters and an empty extras map.
        reward.loadCustomNetworkAd(activity, YdConfig.getInstance().slotParams("reward"), HashMap())
        awaitEvent()
        // show is called after the failed load, and the test fails if that call throws. The list
        // must still hold only the load error.
        reward.show(activity)

        assertEquals(listOf("error:101 result.index"), events)
    }

    @Test
    fun domobInterstitialFoundByTheMediationSdkAnswersNoFill() {
        // Asks YdConfig for the network adapter the mediation SDK would use for the interstitial
        // slot. bind hands it the activity, the app id, the slot, an AdSource and the event sink,
        // and handle starts the request.
        val domob = YdConfig.getInstance().createNetworkAdapter("interstitial")
        domob.bind(activity, YdConfig.getInstance().appId, "interstitial", activity, AdSource("request", false), object : AdViewAdapter.Events {
            override fun onLoaded(view: View?) { events += "load" }
            override fun onError(error: YdError) { events += "error:${error.msg}" }
            override fun onShow() {}
            override fun onClick() {}
            override fun onClose() {}
            override fun onVideoCompleted() {}
        })
        domob.handle(activity)
        awaitEvent()

        // The type is checked after the answer arrives, so a no-fill from any other adapter type
        // still fails here.
        assertTrue(domob is DmInterstitialAdapter)
        assertEquals(listOf("error:no fill"), events)
    }
}
