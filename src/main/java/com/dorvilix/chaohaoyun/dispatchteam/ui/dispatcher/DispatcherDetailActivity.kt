/*
 * Opens as a routed screen that reads a dispatcher code from its launching intent and passes it to
 * DispatcherDetailFragment as the content.
 */
package com.dorvilix.chaohaoyun.dispatchteam.ui.dispatcher

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.TitleActivity

@Route(path = "/dispatchteam/DispatcherDetailActivity")
class DispatcherDetailActivity : TitleActivity() {

    override fun createContentFragment(): Fragment {
        return DispatcherDetailFragment.newInstance(getDispatcherCode())
    }

    override fun getTitleText(): String = "调度者信息"

    fun getDispatcherCode(): String {
        val dispatcherCode = intent.getStringExtra("DISPATCHER_CODE")
        // A missing extra yields an empty code rather than null.
        return dispatcherCode ?: ""
    }
}
