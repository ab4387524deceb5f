/*
 * Routed screen that hands TitleActivity a fixed title and a new MainFragment as its content
 * through two overrides.
 */
package com.dorvilix.chaohaoyun.dispatchteam.ui.main

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.TitleActivity

@Route(path = "/dispatchteam/MainActivity")
class MainActivity : TitleActivity() {
    override fun getTitleText(): String {
        return "调度组"
    }

    override fun createContentFragment(): Fragment {
        return MainFragment.create()
    }
}
