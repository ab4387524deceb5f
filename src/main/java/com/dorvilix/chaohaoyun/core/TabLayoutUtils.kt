/*
 * The look of the app's top tabs: the selected tab's title is bold and the others plain, and no
 * divider is drawn between tabs. setup applies it to a TabLayout, now and on every selection;
 * updateTabUI restyles one tab for screens that keep their own selection listener.
 */
package com.dorvilix.chaohaoyun.core

import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout

object TabLayoutUtils {
    fun setup(tabLayout: TabLayout) {
        (tabLayout.getChildAt(0) as? LinearLayout)?.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            updateTabUI(tab, tab?.isSelected == true)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = updateTabUI(tab, true)

            override fun onTabUnselected(tab: TabLayout.Tab?) = updateTabUI(tab, false)

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    fun updateTabUI(tab: TabLayout.Tab?, selected: Boolean) {
        tab?.view?.children?.filterIsInstance<TextView>()?.forEach {
            it.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }
}
