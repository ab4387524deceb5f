/*
 * Shows a two-tab pager for one shipper, with the source list at position 0 and the info page at
 * position 1, both built from the SHIPPER_CODE argument set by newInstance. The tab count and
 * titles come from the view model's tabTitles. The first tab's custom view shows a count that the
 * source page reports back through a callback.
 */
package com.dorvilix.chaohaoyun.transport.shipper

import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.transport.databinding.ShipperFragmentBinding
import com.dorvilix.chaohaoyun.utils.autoClearedValue
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 货主货源、货主信息页的容器
 */
class ShipperFragment : BaseFragment<ShipperFragmentBinding, ShipperViewModel>() {

    companion object Factory {
        fun newInstance(shipperCode:String) = ShipperFragment().apply {
            arguments = bundleOf("SHIPPER_CODE" to shipperCode)
        }
    }

    /**
     * Assigned in initAdapter, which setupViews calls before it hands the adapter to the pager.
     */
    private var adapter: FragmentStateAdapter by autoClearedValue()
    override fun initView() {
        setupViews()
    }

    override fun initData() {

    }

    private fun setupViews() {
        initAdapter()
        binding.viewPage.adapter = adapter
        // The adapter must be set on the pager before attach, because TabLayoutMediator rejects a
        // pager without one. Each tab uses the item_tab_with_nubmer layout, so the tvNum badge
        // exists for the count callback.
        TabLayoutMediator(binding.tabLayout, binding.viewPage) { tab, position ->
            val view = LayoutInflater.from(context).inflate(R.layout.item_tab_with_nubmer, null)
            view.findViewById<TextView>(R.id.tvTitle).text = viewModel.tabTitles[position]
            view.findViewById<TextView>(R.id.tvTitle).setTextColor(resources.getColor(com.teprinciple.updateapputils.R.color.text_title))
            tab.customView = view
        }.attach()
    }

    private fun initAdapter() {
        adapter = object : FragmentStateAdapter(this) {
            // The page count follows tabTitles, so createPage must handle every index below its
            // size.
            override fun getItemCount() = viewModel.tabTitles.size

            override fun createFragment(position: Int) = createPage(position)
        }
    }

    private fun createPage(position: Int): Fragment = when (position) {
        0 -> {
            // The callback looks up tab 0's custom view each time it fires, and does nothing if
            // that tab or view is not there.
            ShipperSourceFragment.newInstance(arguments?.getString("SHIPPER_CODE") ?: "").apply {
                    // 在第一个标签上显示货源数量
                    setTotalCallback { total ->
                        val tabView=this@ShipperFragment.binding.tabLayout.getTabAt(0)?.customView
                        tabView?.let {
                            val tvNum=it.findViewById<TextView>(R.id.tvNum)
                            // A total of 0 hides the badge, while a total of 12 shows it with the
                            // text "12".
                            if(total == 0){
                                tvNum.isVisible = false
                            }else{
                                tvNum.isVisible = true
                                tvNum.text=total.toString()
                            }
                        }
                    }
                }
        }
        1 -> {
            ShipperInfoFragment.newInstance(arguments?.getString("SHIPPER_CODE") ?: "")
        }
        else -> {
            // Positions other than 0 and 1 have no page and throw.
            throw  Exception("position异常")
        }
    }
}
