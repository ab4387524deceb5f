/*
 * Hosts the driver detail screen: reads the DRIVER_CODE extra from the launching intent and passes
 * it to a new DriverDetailFragment as the content.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.driverdetail

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.TitleActivity

@Route(path = "/dispatch/DriverDetailActivity")
class DriverDetailActivity : TitleActivity() {

    override fun createContentFragment(): Fragment = DriverDetailFragment.newInstance(driverCode)
    override fun getTitleText(): String = "司机信息"

    /**
     * A missing extra becomes an empty code, which makes the view model skip its fetch.
     */
    val driverCode: String get() = intent.getStringExtra("DRIVER_CODE").orEmpty()
}
