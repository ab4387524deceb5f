/*
 * A no-argument function that starts StatisticalActivity from the held fragment each time it is
 * invoked, so it can serve as a callback.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

import com.dorvilix.chaohaoyun.driver.usercenter.activity.StatisticalActivity
import com.dorvilix.chaohaoyun.core.launchActivity

internal class StatisticalNavigationAction(private val fragment: UserCenterMainFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.launchActivity(StatisticalActivity::class.java)
    }
}
