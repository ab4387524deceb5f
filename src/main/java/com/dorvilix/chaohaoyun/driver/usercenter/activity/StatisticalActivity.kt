/*
 * Hosts a single fragment looked up by the route path /statistics/StatisticalFragment, with
 * web_is_need_header true and web_is_need_back 1, inside base_content. commitNow applies the
 * transaction synchronously. If the lookup returns something that is not a Fragment, an empty
 * transaction is committed and the container stays blank.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity

import androidx.fragment.app.Fragment
import com.dorvilix.chaohaoyun.base.CoreActivity
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.ActivityStatisticalBinding
import com.dorvilix.chaohaoyun.core.StatusBarHelper
import com.alibaba.android.arouter.launcher.ARouter

class StatisticalActivity : CoreActivity<ActivityStatisticalBinding>() {
    override fun init() {

    }

    override fun initView() {
        StatusBarHelper.setup(this)
        if (supportFragmentManager.findFragmentById(R.id.base_content) != null) return
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = ARouter.getInstance().build("/statistics/StatisticalFragment")
            .withBoolean("web_is_need_header", true)
            .withInt("web_is_need_back", 1)
            .navigation()

        if (fragment is Fragment) {
            transaction.add(R.id.base_content, fragment)
        }
        transaction.commitNow()
    }


}
