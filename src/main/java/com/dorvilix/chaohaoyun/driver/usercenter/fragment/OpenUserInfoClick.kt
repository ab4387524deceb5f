/*
 * A click handler that ignores the clicked View and navigates to the "/user/userInfo" route.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object OpenUserInfoClick : (View) -> Unit {
    override fun invoke(v: View) {
        ARouter.getInstance()
            .build("/user/userInfo")
            .navigation()
    }
}
