/*
 * Handles the string from the record dialog. It always finishes the check step first, then may
 * open a web page for the received address.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.core.hideLoading
import com.alibaba.android.arouter.launcher.ARouter

class ShowRecordDialogCallback(private val activity: TakeOrderActivity) : (String?) -> Unit {
    override fun invoke(url: String?) {
        activity.hideLoading()
        // Navigation happens only for a non-null string that is not blank. The string
        // becomes the page address, with a header shown and no refresh.
        if (url != null && !url.isBlank()) {
            ARouter.getInstance().build("/web/WebActivity")
                .withBoolean("web_is_need_refresh", false)
                .withString("web_title_key", "电子签约云平台")
                .withBoolean("web_is_need_header", true)
                .withString("web_url_key", url)
                .navigation(activity)
        }
    }
}
