/*
 * Runs when the ad fails: it ignores a detached fragment, otherwise logs the possibly null message
 * and hides the ad.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

import com.dorvilix.chaohaoyun.core.Logger

internal class MangoAdErrorAction(private val fragment: UserCenterMainFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        if (!fragment.isAdded) return
        Logger.tag("MangoAdSdk").i("onError: $message")
        // 广告加载失败，隐藏广告容器
        fragment.hideMangoAd()
    }
}
