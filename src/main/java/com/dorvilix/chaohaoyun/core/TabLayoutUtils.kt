/*
 * Styles the top tab bars of the waybill and source screens: fixed, filling tabs without
 * dividers, the selected tab's title in bold.
 */
package com.dorvilix.chaohaoyun.core

import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

object TabLayoutUtils {

    fun initTabLayout(tabLayout: TabLayout) {
        tabLayout.tabMode = TabLayout.MODE_FIXED
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        requireNoDivider(tabLayout)
    }

    fun setup(tabLayout: TabLayout) = initTabLayout(tabLayout)

    fun updateTabUI(tab: TabLayout.Tab?, selected: Boolean) {
        val view = tab?.view ?: return
        for (i in 0 until view.childCount) {
            (view.getChildAt(i) as? TextView)?.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    fun requireNoDivider(tabLayout: TabLayout) {
        (tabLayout.getChildAt(0) as? LinearLayout)?.showDividers = LinearLayout.SHOW_DIVIDER_NONE
    }
}
