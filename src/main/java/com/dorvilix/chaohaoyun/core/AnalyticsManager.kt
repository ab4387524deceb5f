/*
 * Facade of the ad layer for the app's screens. init starts the mediation SDK (after the user has
 * agreed to the privacy terms); showSplashAd requests the splash slot into the launch screen's
 * container and turns the SDK's events into OnSplashAdListener calls; release drops the splash ad
 * when the launch screen goes.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import com.yd.saas.base.interfaces.AdViewSpreadListener
import com.yd.saas.config.exception.YdError
import com.yd.saas.ydsdk.YdSpread
import org.milador.april.MgInitManager
import org.milador.april.interfaces.OnSplashAdListener

object AnalyticsManager {
    private const val AD_APP_ID = "MANGO_AD_APP_ID"
    private const val AD_APP_KEY = "MANGO_AD_APP_KEY"
    private const val SPLASH_UNIT_ID = "MANGO_SPLASH_UNIT_ID"

    private var spread: YdSpread? = null

    fun init(application: Application) {
        MgInitManager.getInstance().initSDK(application, AD_APP_ID, AD_APP_KEY, true, false, true, false, false)
    }

    fun showSplashAd(activity: Activity, container: ViewGroup, listener: OnSplashAdListener) {
        release()
        val ad = YdSpread.Builder(activity)
            .setKey(SPLASH_UNIT_ID)
            .setContainer(container)
            .setSpreadListener(object : AdViewSpreadListener {
                override fun onAdReady() {
                    listener.onLoad(OnSplashAdListener.MgSplash { spread?.ecpm ?: 0 })
                }

                override fun onAdDisplay() = listener.onShow()

                override fun onAdFailed(error: YdError) = listener.onError(error.msg ?: "")

                override fun onAdClick(url: String?) = listener.onClick()

                override fun onAdClose() = listener.onClose()
            })
            .build()
        spread = ad
        ad.requestSpread()
    }

    fun release() {
        spread?.destroy()
        spread = null
    }
}
