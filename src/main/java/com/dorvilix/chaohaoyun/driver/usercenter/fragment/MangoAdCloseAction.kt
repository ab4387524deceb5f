/*
 * Runs when the ad closes: it returns early for a detached fragment, otherwise logs and hides the
 * ad.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

import com.dorvilix.chaohaoyun.core.Logger

internal class MangoAdCloseAction(private val fragment: UserCenterMainFragment) : () -> Unit {
    override fun invoke() {
        if (!fragment.isAdded) return
        Logger.tag("MangoAdSdk").i("onClose")
        // 广告关闭，隐藏广告容器
        fragment.hideMangoAd()
    }
}
