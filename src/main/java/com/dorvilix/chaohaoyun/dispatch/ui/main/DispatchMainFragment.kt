/*
 * Hosts a two-tab screen that shows one child fragment at a time in containerView, picked by the
 * tab index that DispatchMainViewModel holds. A tab tap only writes its position to the view
 * model. The observer then selects the tab and replaces the child fragment, so taps and changes
 * made in code take the same path. Child fragments are built lazily on first display and reused
 * afterwards.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.main

import androidx.fragment.app.Fragment
import com.dorvilix.chaohaoyun.dispatch.R
import com.dorvilix.chaohaoyun.dispatch.base.BaseFragment
import com.dorvilix.chaohaoyun.dispatch.databinding.DispatchMainFragmentBinding
import com.dorvilix.chaohaoyun.dispatch.ui.managedriver.ManageDriverFragment
import com.google.android.material.tabs.TabLayout
import com.dorvilix.chaohaoyun.core.FragmentUtils
import com.dorvilix.chaohaoyun.core.TabLayoutUtils
import com.alibaba.android.arouter.launcher.ARouter

class DispatchMainFragment :
    BaseFragment<DispatchMainFragmentBinding, DispatchMainViewModel>() {
    /**
     * Built on first access and then reused, so tab 0 always shows the same instance.
     */
    private val manageDriverFragment = lazy { ManageDriverFragment.newInstance() }

    // Falls back to an empty fragment when the route doesn't resolve to one.
    private val manageVehicleFragment = lazy {
        // Any result that isn't a Fragment, null included, takes the fallback branch below.
        val vehicleFragment = ARouter.getInstance()
            .build("/vehiclemanagement/VehicleManagementFragment").navigation()
        if (vehicleFragment is Fragment) {
            vehicleFragment
        } else {
            Fragment()
        }
    }

    override fun initData() {
        super.initData()
        observeSelectedTab()
    }

    override fun initView() {
        super.initView()
        binding.apply {

            tabLayout.apply {
                TabLayoutUtils.setup(tabLayout)
            }
        }
        initViews()
    }

    private fun initViews() {
        populateTabs()
        setupTabListener()
    }

    private fun observeSelectedTab() {
        // The fragment is the owner, so the initial value 0 arrives once it is started and shows
        // the driver tab.
        viewModel.getSelectedTabLive().observe(this) { tab ->
            selectTab(tab)
            showFragment(tab)
        }
    }

    private fun selectTab(tab: Int) {
        // This returns null and does nothing for an index with no tab.
        binding.tabLayout.getTabAt(tab)?.select()
    }

    /**
     * Index 0 and 1 follow the order of tabTitles; any other index gets a new blank Fragment.
     */
    private fun fragmentAt(index: Int) = when (index) {
        0 -> manageDriverFragment.value
        1 -> manageVehicleFragment.value
        else -> Fragment()
    }

    private fun showFragment(index: Int) {
        val fragment = fragmentAt(index)
        FragmentUtils.replace(childFragmentManager, fragment, R.id.containerView)
    }

    private fun setupTabListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Repeated positions are dropped by setSelectedTab, so reselecting never replaces
                // the fragment.
                tab?.let { viewModel.setSelectedTab(it.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun populateTabs() {
        // Tabs are added in array order, so each tab's position matches fragmentAt.
        for (title in viewModel.tabTitles) {
            binding.tabLayout.newTab().apply {
                text = title
                binding.tabLayout.addTab(this)
            }
        }
    }

    companion object {
        fun newInstance() = DispatchMainFragment()
    }

}
