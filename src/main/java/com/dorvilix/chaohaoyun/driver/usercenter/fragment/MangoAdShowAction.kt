/*
 * Runs when the ad is shown: if the fragment is still added, it logs the event and makes both ad
 * containers visible.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

import android.view.View
import com.dorvilix.chaohaoyun.core.Logger

internal class MangoAdShowAction(private val fragment: UserCenterMainFragment) : () -> Unit {
    override fun invoke() {
        if (!fragment.isAdded) return
        Logger.tag("MangoAdSdk").i("onShow")
        // 广告展示时显示广告容器
        fragment.binding.mangoAdContainer.visibility = View.VISIBLE
        fragment.binding.adContainer.visibility = View.VISIBLE
    }
}
