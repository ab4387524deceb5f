/*
 * Hosts two SchedulerTransportTabFragment pages in a ViewPager2 tied to a TabLayout, and sends
 * reload and filter requests only to the page under the selected tab. initView builds the page
 * list, the adapter and the tab titles. initData then listens for tab selection, restyling tabs
 * through TabLayoutUtils and reloading the newly selected page. Filter conditions returned by
 * another activity, and the fragment being shown again, also reach only the selected tab's page,
 * looked up in the child fragment manager by the tag the adapter gives each page.
 */
package com.dorvilix.chaohaoyun.transport.fragment

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.transport.R
import com.dorvilix.chaohaoyun.transport.databinding.FragmentSettlementBinding
import com.dorvilix.chaohaoyun.transport.viewmodel.TransportViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvilix.chaohaoyun.core.TabLayoutUtils

class SchedulerTransportFragment : BaseFragment<FragmentSettlementBinding, TransportViewModel>() {
    /**
     * List order fixes page positions: index 0 is serviceFragment and index 1 is costFragment,
     * matching the tab positions used in refreshSelectedTab and onActivityResult.
     */
    private val fragments = arrayListOf<SchedulerTransportTabFragment>()
    lateinit var titles: Array<String>
    private val serviceFragment by lazy { SchedulerTransportTabFragment.newInstance(0) }
    private val costFragment by lazy { SchedulerTransportTabFragment.newInstance(1) }

    /**
     * When no tab is selected the position is -1, so no page is found and nothing reloads.
     */
    private fun refreshSelectedTab() {
        selectedPage()?.reloadIfAdded()
    }

    private fun selectedPage(): SchedulerTransportTabFragment? =
        childFragmentManager.findFragmentByTag("f${binding.tabTop.selectedTabPosition}") as? SchedulerTransportTabFragment

    override fun initData() {
        binding.tabTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                TabLayoutUtils.updateTabUI(tab, true)
                refreshSelectedTab()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                TabLayoutUtils.updateTabUI(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun initView() {
        // Must be filled before the mediator attaches, because its callback indexes titles by page
        // position; the array needs at least two entries.
        titles = resources.getStringArray(R.array.fragment_scheduler_transport_top_tab_title)
        fragments.add(serviceFragment)
        fragments.add(costFragment)
        binding.vpContent.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        TabLayoutUtils.setup(binding.tabTop)
        // The mediator creates one tab per adapter item, so tab position and page position always
        // agree.
        TabLayoutMediator(binding.tabTop, binding.vpContent) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles[position]
        }.attach()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 筛选页返回的筛选条件
        if (resultCode == Activity.RESULT_OK && requestCode == 8197 && data != null) {
            val bundle = data.extras
            if (bundle != null) {
                val conditionsExtra = bundle["FILTER_CONDITIONS_RESULT_KEY"]
                if (conditionsExtra != null) {
                    val result: HashMap<String, Any> = conditionsExtra as HashMap<String, Any>
                    // The received entries are copied into a fresh map, so the tab gets its own
                    // HashMap rather than the instance taken from the Intent extras.
                    val conditions: HashMap<String, Any> = HashMap()
                    conditions.putAll(result)
                    selectedPage()?.applyFilter(conditions)
                }
            }
        }
    }

    /**
     * Runs when a show/hide transaction changes visibility; becoming visible reloads the selected
     * tab's page.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) return
        refreshSelectedTab()
    }
}
