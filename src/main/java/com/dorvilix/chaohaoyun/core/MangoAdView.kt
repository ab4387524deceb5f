/*
 * A banner ad slot in a screen's container. load requests the banner by its unit id and puts the
 * received view into the container; onShow, onClose and onError tell the screen when to show or
 * hide the container. destroy releases the banner and empties the container.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import org.milador.april.MgBannerManager
import org.milador.april.interfaces.OnBannerAdListener

class MangoAdView(
    private val activity: Activity,
    private val unitId: String,
    private val container: ViewGroup,
    private val onShow: () -> Unit,
    private val onClose: () -> Unit,
    private val onError: (String?) -> Unit
) {
    fun load() {
        MgBannerManager.getInstance().loadBanner(activity, unitId, object : OnBannerAdListener {
            override fun onReceived(view: View?) {
                container.removeAllViews()
                if (view == null) {
                    onError("no banner view")
                    return
                }
                (view.parent as? ViewGroup)?.removeView(view)
                container.addView(view)
            }

            override fun onError(message: String?) = this@MangoAdView.onError(message)

            override fun onClick() {}

            override fun onShow(ecpm: Int) = this@MangoAdView.onShow()

            override fun onClose() {
                container.removeAllViews()
                this@MangoAdView.onClose()
            }
        })
    }

    fun destroy() {
        MgBannerManager.getInstance().onMgBannerDestroy()
        container.removeAllViews()
    }
}
