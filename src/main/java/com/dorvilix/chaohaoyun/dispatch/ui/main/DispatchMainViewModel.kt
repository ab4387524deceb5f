/*
 * Keeps the dispatch screen's tab titles and the selected tab index, which starts at 0 and is
 * exposed read-only.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.main

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvilix.chaohaoyun.base.BaseViewModel

class DispatchMainViewModel : BaseViewModel() {
    val tabTitles = arrayOf("司机管理", "车辆管理")

    private val selectedTab = MutableLiveData(0)
    fun getSelectedTabLive(): LiveData<Int> = selectedTab

    @MainThread
    fun setSelectedTab(tab: Int) {
        val currentTab = selectedTab.value
        // Only a new index is written, so observers don't run again for a repeated one.
        if (currentTab == null || currentTab != tab) {
            selectedTab.value = tab
        }
    }

    companion object {
    }
}
