/*
 * Handles a returned URL: calls hideLoading on the activity, then opens the URL in the web
 * page with a header shown and refresh turned off.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.core.hideLoading
import com.alibaba.android.arouter.launcher.ARouter

internal class ShowRecordWebAction(private val activity: ScanTakeOrderActivity) : (String?) -> Unit {
    override fun invoke(url: String?) {
        activity.hideLoading()
        // Null, empty or whitespace-only URLs skip navigation, but hideLoading has already run
        // for them.
        if (!(url == null || url.isBlank())) {
            ARouter.getInstance().build("/web/WebActivity")
                .withBoolean("web_is_need_refresh", false)
                .withString("web_title_key", "电子签约云平台")
                .withBoolean("web_is_need_header", true)
                .withString(
                    "web_url_key", url
                ).navigation(activity)
        }
    }
}
