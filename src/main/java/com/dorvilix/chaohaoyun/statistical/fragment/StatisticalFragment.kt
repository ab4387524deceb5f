/*
 * Shows the statistics page inside a WebFragment. The init block presets the fragment arguments,
 * and onViewCreated builds the real address from the app config once the web view exists.
 */
package com.dorvilix.chaohaoyun.statistical.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.core.ErrorLogger
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.web.WebFragment

@Route(path = "/statistics/StatisticalFragment")
class StatisticalFragment : WebFragment() {
    /**
     * Runs at construction: it sets an empty URL, turns the header and indicator on and turns
     * refresh off.
     */
    init {
        arguments =
            bundleOf(
                "web_url_key" to "",
                "web_is_need_indicator_key" to true,
                "web_is_need_refresh" to false,
                "web_is_need_header" to true
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mAppConfigBean = AppConfigManager.getConfig()
        // With no config, nothing is loaded into the web view.
        if (mAppConfigBean != null) {
            ErrorLogger.log(
                "URL:" +
                        mAppConfigBean.appConfig.h5Url?.statistics +
                        "?isSecondaryPage=" +
                        this.arguments?.getInt("web_is_need_back", 0)
            )
            // isSecondaryPage carries web_is_need_back read as an int. It defaults to 0 because
            // the init arguments never set it, giving the statistics address plus
            // ?isSecondaryPage=0.
            agentWeb.urlLoader.loadUrl(
                mAppConfigBean.appConfig.h5Url?.statistics +
                        "?isSecondaryPage=" +
                        this.arguments?.getInt("web_is_need_back", 0)
            )
        }
    }
}
