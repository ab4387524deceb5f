/*
 * The driver's find-goods tab: a search box, a filter button with a count badge, the location,
 * the default vehicle and the message bell above four tabs in a ViewPager2 (R.array
 * fragment_find_tab_title): nearby sources (FindGoodsNormalFragment type 0), sources matching the
 * subscribed routes (FindGoodsMatchFragment, bus type 1), assigned sources (FindGoodsNormalFragment
 * type 2) and the driver's own sources (SourceMineFragment). A search or a filter result is posted
 * as a FindGoodListEvent whose type is the selected tab's position, so only that child reloads.
 * The host supplies the vehicle-selection callback through setOnSelectVehicleListener, and
 * MainActivity calls refreshUserInfo after each user-info load.
 */
package com.dorvilix.chaohaoyun.transport.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.FindGoodListEvent
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.LocationPicker
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.transport.R
import com.dorvilix.chaohaoyun.transport.databinding.FragmentTransportNewBinding
import com.dorvilix.chaohaoyun.transport.viewmodel.TransportViewModel
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class TransportFragment : BaseFragment<FragmentTransportNewBinding, TransportViewModel>() {

    private var onSelectVehicle: (() -> Unit)? = null

    /**
     * Conditions of the last filter result, sent back to the filter screen and with each search.
     */
    private var filterConditions: HashMap<String, Any>? = null

    private val sourceMineFragment by lazy {
        SourceMineFragment().apply {
            arguments = bundleOf("IS_DISPATCHER_EXTRA" to false)
            defaultCarCallback = { onSelectVehicle?.invoke() }
        }
    }

    private fun createTabFragment(position: Int): Fragment = when (position) {
        0 -> FindGoodsNormalFragment.create(0)
        1 -> FindGoodsMatchFragment()
        2 -> FindGoodsNormalFragment.create(2)
        else -> sourceMineFragment
    }

    fun setOnSelectVehicleListener(listener: () -> Unit) {
        onSelectVehicle = listener
    }

    /**
     * Shows the default vehicle's number, or the placeholder when the driver has none.
     */
    fun refreshUserInfo() {
        UserInfoManager.getUserInfo()?.driver?.let {
            binding.tvCar.text = it.defVehicle?.number?.toString() ?: "暂无默认承运车辆"
        }
        if (sourceMineFragment.isAdded) {
            sourceMineFragment.updateDefaultCar()
        }
    }

    override fun initView() {
        val titles = resources.getStringArray(R.array.fragment_find_tab_title)
        binding.vpContent.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            override fun createFragment(position: Int): Fragment = createTabFragment(position)
        }
        TabLayoutMediator(binding.tabTop, binding.vpContent) { tab, position ->
            tab.text = titles[position]
        }.attach()
        binding.vpContent.isUserInputEnabled = false
        binding.tabTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only the nearby list takes filter conditions.
                val nearby = tab?.position == 0
                binding.findSourceFilterBtn.visibility = if (nearby) View.VISIBLE else View.GONE
                binding.findSourceFilterNumber.visibility =
                    if (nearby && !filterConditions.isNullOrEmpty()) View.VISIBLE else View.GONE
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding.findSourceFilterNumber.visibility = View.GONE
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                postSearch()
            }
            false
        }
        refreshUserInfo()
        updateLocationText()
    }

    override fun initData() {
        binding.findSourceFilterBtn.throttleClicks {
            ARouter.getInstance().build("/transport/FilterActivity")
                .withString("data", filterConditions?.let { Gson().toJson(it) })
                .withString("REQUEST_RX_BUS_TAG", "TRANSPORT_FRAGMENT")
                .navigation(activity, 8196)
        }
        binding.tvCar.throttleClicks {
            onSelectVehicle?.invoke()
        }
        binding.ivMessage.throttleClicks {
            ARouter.getInstance().build("/web/MessageWebActivity").navigation(context)
        }
        binding.tvPosition.throttleClicks {
            LocationPicker(requireActivity()) { result ->
                if (result != null) {
                    binding.tvPosition.text = result
                    postSearch()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.unreadCount.collect {
                binding.tvMessageNum.visibility = if (it > 0) View.VISIBLE else View.GONE
                binding.tvMessageNum.text = it.toString()
            }
        }
    }

    /**
     * Reloads the selected tab's list with the search text and, for the nearby list, the filter.
     */
    private fun postSearch() {
        val text = binding.etSearch.text.toString().trim()
        val options = filterConditions?.let { HashMap(it) }
        val type = binding.tabTop.selectedTabPosition
        RxBus.get().post(FindGoodListEvent(type, text.ifEmpty { null }, options))
    }

    override fun onResume() {
        super.onResume()
        updateLocationText()
        viewModel.getUnreadMessageCount()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 8196) {
            val conditions =
                data?.extras?.get("FILTER_CONDITIONS_RESULT_KEY") as? HashMap<String, Any> ?: return
            filterConditions = conditions
            // goodsTypeName travels beside the goods type code and is not counted twice.
            val named = conditions.containsKey("goodsTypeName")
            val count = if (named) conditions.size - 1 else conditions.size
            binding.findSourceFilterNumber.text = count.toString()
            binding.findSourceFilterNumber.visibility = if (count > 0) View.VISIBLE else View.GONE
            postSearch()
        }
    }

    private fun updateLocationText() {
        binding.tvPosition.text =
            KeyValueStore.getString("LOCATION_ADDRESS_FORMAT_KEY") ?: "定位中"
    }
}
