/*
 * Shows the settlement screen as two SettlementTabFragment pages, created with arguments 6 and 7,
 * in a ViewPager2 linked to a TabLayout. Reloads are driven by ViewPager2 page changes rather than
 * a tab listener, so both swipes and tab taps refresh the page that comes into view, and tabs get
 * no per-selection restyling. Filter conditions returned for request 8195 go to the page under the
 * selected tab, and showing the fragment again reloads that same page.
 */
package com.dorvilix.chaohaoyun.transport.fragment

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.transport.R
import com.dorvilix.chaohaoyun.transport.databinding.FragmentSettlementBinding
import com.dorvilix.chaohaoyun.transport.viewmodel.TransportViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvilix.chaohaoyun.core.TabLayoutUtils

/**
 * 结算：待支付与已支付两个标签页
 */
class SettlementFragment : BaseFragment<FragmentSettlementBinding, TransportViewModel>() {

    /**
     * Index 0 is the page built with argument 6 and index 1 the page built with argument 7; these
     * indexes match the tab positions.
     */
    private val fragments = arrayListOf<SettlementTabFragment>()
    lateinit var titles: Array<String>
    private val waitPayFragment by lazy { childFragmentManager.findFragmentByTag("f0") as? SettlementTabFragment ?: SettlementTabFragment.newInstance(6) }
    private val alreadyPayFragment by lazy { childFragmentManager.findFragmentByTag("f1") as? SettlementTabFragment ?: SettlementTabFragment.newInstance(7) }

    /**
     * Positions other than 0 and 1, including -1 when no tab is selected, reload nothing.
     */
    private fun refreshSelectedTab() {
        when (binding.tabTop.selectedTabPosition) {
            0 -> waitPayFragment.reloadData()
            1 -> alreadyPayFragment.reloadData()
        }
    }

    override fun initData() {
        // Reads the tab's position rather than the position argument, relying on the mediator to
        // keep tab and page selection in step.
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                refreshSelectedTab()
            }
        })
    }

    override fun initView() {
        TabLayoutUtils.setup(binding.tabTop)
        titles = resources.getStringArray(R.array.fragment_settlement_tab_title)
        fragments.add(waitPayFragment)
        fragments.add(alreadyPayFragment)
        binding.vpContent.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        // Tab text comes from titles by page position, so titles must already hold at least two
        // entries when this runs.
        TabLayoutMediator(binding.tabTop, binding.vpContent) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles[position]
        }.attach()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 筛选页返回的筛选条件
        if (resultCode == Activity.RESULT_OK && requestCode == 8195 && data != null) {
            val bundle = data.extras
            if (bundle != null) {
                val result = bundle["FILTER_CONDITIONS_RESULT_KEY"]
                if (result != null) {
                    // This cast checks only that the extra is a HashMap; key and value types are
                    // not checked, so the unchecked cast below passes every entry through
                    // unchanged.
                    result as HashMap<*, *>
                    val conditions: HashMap<String, Any?> = hashMapOf()
                    conditions.putAll(result as Map<out String, Any?>)
                    when (binding.tabTop.selectedTabPosition) {
                        0 -> waitPayFragment.applyFilter(conditions)
                        1 -> alreadyPayFragment.applyFilter(conditions)
                    }
                }
            }
        }
    }

    /**
     * Becoming visible again reloads only the page under the selected tab; hiding does nothing
     * beyond the base call.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) return
        refreshSelectedTab()
    }
}
