/*
 * Hosts two tabs of TransportHomeFragment in a ViewPager2 tied to a TabLayout, with a filter
 * button, a filter-count badge and a location button above them. The filter button opens a filter
 * screen through ARouter with the current tab's saved conditions. The result comes back in
 * onActivityResult, where it is applied to the matching child and stored per tab. While the
 * fragment is started it stays bound to TrackService, whose location-change callback refreshes the
 * location button from KeyValueStore. The host supplies the jump callback through
 * setOnJumpTransportListener.
 */
package com.dorvilix.chaohaoyun.transport.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.service.TrackService
import com.dorvilix.chaohaoyun.transport.R
import com.dorvilix.chaohaoyun.transport.adapter.ProjectDialogAdapter
import com.dorvilix.chaohaoyun.transport.databinding.FragmentTransportBinding
import com.dorvilix.chaohaoyun.transport.viewmodel.TransportViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.dorvilix.chaohaoyun.core.ErrorLogger
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.LocationPicker
import com.dorvilix.chaohaoyun.core.TabLayoutUtils
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DispatchSourceSubFragment : BaseFragment<FragmentTransportBinding, TransportViewModel>() {

  /**
   * Child for tab 0, taken on first use: the page that the pager restored after the screen was
   * recreated (FragmentStateAdapter tags it "f" and its position), else a new one. Its jump callback
   * reads jumpToTransport only when it fires, so the host may call setOnJumpTransportListener after
   * this child exists. Its filter-show listener shows the filter button, and shows the badge only
   * when the stored badge text parses to a count above zero.
   */
  private val dispatchHomeFragment: TransportHomeFragment by lazy {
    (childFragmentManager.findFragmentByTag("f0") as TransportHomeFragment? ?: TransportHomeFragment()).apply {
      setJump2TransportCallback {
        jumpToTransport?.invoke()
      }
      setTabIndex(0)
      setFilterShowListener {
        this@DispatchSourceSubFragment.binding.findSourceFilterBtn.visibility = View.VISIBLE
        val badge = this@DispatchSourceSubFragment.binding.findSourceFilterNumber.text
        if (!badge.isNullOrEmpty() && Integer.parseInt(badge.toString()) > 0) {
          this@DispatchSourceSubFragment.binding.findSourceFilterNumber.visibility = View.VISIBLE
        }
      }
    }
  }

  /**
   * Child for tab 1, the restored page or a new one as for tab 0. Its filter-show listener hides
   * the filter button, so filtering is offered only from tab 0.
   */
  private val observeHomeFragment: TransportHomeFragment by lazy {
    (childFragmentManager.findFragmentByTag("f1") as TransportHomeFragment? ?: TransportHomeFragment()).apply {
      setTabIndex(1)
      setFilterShowListener {
        this@DispatchSourceSubFragment.binding.findSourceFilterBtn.visibility = View.GONE
      }
    }
  }
  private var jumpToTransport: (() -> Unit)? = null
  /**
   * tabFilters is keyed by tab position and holds the last conditions applied on that tab.
   * filterCounts is keyed by tab title and holds the badge text to restore when the tab is
   * selected again.
   */
  private val tabFilters = HashMap<Int, HashMap<String, Any>>()
  private val filterCounts = HashMap<String, String>()

  lateinit var mTitles: Array<String>
  val loadedTitles = ArrayList<String>()
  private var adapter: ProjectDialogAdapter? = null

  /**
   * Both children are lazy singletons, so the adapter gets the same instance each time it asks for
   * a position. Any position other than 0 or 1 throws, so the title array that sets getItemCount
   * must not have more than two entries.
   */
  private val createTabFragment: (Int) -> Fragment = {
    when (it) {
      0 -> {
        dispatchHomeFragment
      }

      1 -> {
        observeHomeFragment
      }

      else -> {
        throw Exception("position异常")
      }
    }
  }
  var service: TrackService? = null
  /**
   * Keeps the service only when the binder is TrackService.LocalBinder. It then registers a
   * callback that rewrites the location button text on each location change.
   */
  private val connection = object : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
      ErrorLogger.log("onServiceConnected  ComponentName=$name")
      if (binder is TrackService.LocalBinder) {
        service = binder.getService()
        service?.locationChange = {
          updateLocationText()
        }
      }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
      ErrorLogger.log("onServiceDisconnected  ComponentName=$name")
    }
  }

  /**
   * Each call installs a throttled click listener on the location button that opens
   * LocationPicker. A null result leaves the current text unchanged.
   */
  val initLocation = {
    binding.findSourceLocationBtn.throttleClicks {
      LocationPicker(requireActivity()) { result ->
        if (result != null) {
          binding.findSourceLocationBtn.text = result
        }
      }
    }
  }
  /**
   * Indexes mTitles, so initView loads the titles before the mediator attaches.
   */
  private val setTabText = { tab: TabLayout.Tab, pos: Int ->
    tab.text = mTitles[pos]
  }

  override fun initData() {
    //筛选
    binding.findSourceFilterBtn.throttleClicks {
      // Sends the selected tab's saved conditions as JSON, or null when that tab has none. The
      // request code 8196 must match the check in onActivityResult.
      ARouter.getInstance().build("/transport/FilterActivity")
        .withString(
            "data",
          if (tabFilters[binding.tabTop.selectedTabPosition] == null) null else Gson().toJson(tabFilters[binding.tabTop.selectedTabPosition])
        )
        .withString("REQUEST_RX_BUS_TAG", "TRANSPORT_FRAGMENT")
        .navigation(activity, 8196)
    }
  }

  @SuppressLint("SetTextI18n")
  override fun initView() {
    mTitles = resources.getStringArray(R.array.fragment_near_by_source)

    binding.tabTop.addOnTabSelectedListener(object :
      com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
        if (tab != null) {
          // Restores the badge from the text saved under this tab's title. A missing entry or "0"
          // hides the badge; "2" shows "2".
          if (filterCounts[mTitles[tab.position]].isNullOrEmpty()) {
            binding.findSourceFilterNumber.visibility = View.GONE
          } else {
            if (filterCounts[mTitles[tab.position]] != "0") {
              binding.findSourceFilterNumber.visibility = View.VISIBLE
              binding.findSourceFilterNumber.text = filterCounts[mTitles[tab.position]]
            } else {
              binding.findSourceFilterNumber.visibility = View.GONE
            }
          }
          if (!loadedTitles.contains(mTitles[tab.position])) {
            lifecycleScope.launch(Dispatchers.IO) {
              delay(200)
            }
            loadedTitles.add(mTitles[tab.position])
          }
          // Passes the hidden state on to the newly selected child and sets the filter button:
          // visible for tab 0 once its child has its view (a restored child is added before it),
          // gone for tab 1.
          when (tab.position) {
            0 -> {
              if (dispatchHomeFragment.view != null) {
                dispatchHomeFragment.onHiddenChanged(isHidden)
                binding.findSourceFilterBtn.visibility = View.VISIBLE
              }
            }

            1 -> {
              observeHomeFragment.onHiddenChanged(isHidden)
              binding.findSourceFilterBtn.visibility = View.GONE
            }
          }
        }
      }

      override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
      }

      override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
      }
    })

    KeyValueStore.getString("LOCATION_ADDRESS_FORMAT_KEY")
      ?.let {
        binding.findSourceLocationBtn.text = it
      } ?: let {
      binding.findSourceLocationBtn.text = "定位中"
    }
    // The adapter is set before TabLayoutMediator.attach, because attach needs an adapter.
    binding.vpContent.adapter = object : FragmentStateAdapter(this) {

      override fun getItemCount() = mTitles.size

      override fun createFragment(position: Int): Fragment = createTabFragment(position)
    }

    TabLayoutUtils.setup(binding.tabTop)
    TabLayoutMediator(
      binding.tabTop,
      binding.vpContent,
      setTabText
    ).attach()
    adapter = ProjectDialogAdapter()
    updateLocationText()
    initLocation()
    // With swiping disabled, pages change only through tab selection.
    binding.vpContent.setUserInputEnabled(false)
  }

  @SuppressLint("SetTextI18n")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Handles only an OK result from the filter screen opened with request code 8196.
    if (resultCode == Activity.RESULT_OK && requestCode == 8196) {
      if (data?.extras != null) {
        val filterConditions = data.extras?.get("FILTER_CONDITIONS_RESULT_KEY")
        if (filterConditions != null) {
          filterConditions as HashMap<String, Any>
          // The child gets its own copy, separate from the map stored in tabFilters.
          val backMap: HashMap<String, Any> = HashMap()
          backMap.putAll(filterConditions)
          when (binding.vpContent.currentItem) {
            0 -> {
              dispatchHomeFragment.applyFilter(backMap)
            }

            1 -> {
              observeHomeFragment.applyFilter(backMap)
            }
          }
          when {
            // The badge counts the conditions, minus one when goodsTypeName is present. For
            // example, three entries including goodsTypeName show "2".
            filterConditions.size > 0 -> {
              //如果大于0则显示在TAb上
              binding.findSourceFilterNumber.visibility = View.VISIBLE
              if (filterConditions.containsKey("goodsTypeName")) {
                binding.findSourceFilterNumber.text =
                  filterConditions.size.minus(1).toString()
              } else {
                binding.findSourceFilterNumber.text =
                  filterConditions.size.toString()
              }
              // The stored map for the selected tab is reused and refilled, so it ends up holding
              // exactly the new conditions.
              if (tabFilters[binding.tabTop.selectedTabPosition] == null) {
                tabFilters[binding.tabTop.selectedTabPosition] = HashMap()
              } else {
                tabFilters[binding.tabTop.selectedTabPosition]!!.clear()
              }
              tabFilters[binding.tabTop.selectedTabPosition]?.putAll(filterConditions)
            }

            // An empty result hides the badge and empties the saved map. The next filter request
            // then sends "{}" instead of null.
            filterConditions.size == 0 -> {
              binding.findSourceFilterNumber.visibility = View.GONE
              binding.findSourceFilterNumber.text = "0"
              if (tabFilters[binding.tabTop.selectedTabPosition] == null) {
                tabFilters[binding.tabTop.selectedTabPosition] = HashMap()
              } else {
                tabFilters[binding.tabTop.selectedTabPosition]!!.clear()
              }
            }
          }
          // The badge text is saved under the selected tab's title, which is where onTabSelected
          // looks it up.
          filterCounts[mTitles[binding.tabTop.selectedTabPosition]] =
            binding.findSourceFilterNumber.text.toString()
          initLocation()
        }
      }
    }
  }

  /**
   * Stores the callback that tab 0's child calls when it asks to jump.
   */
  fun setOnJumpTransportListener(jump2Transport: () -> Unit) {
    jumpToTransport = jump2Transport
  }

  override fun onStart() {
    // The bind in onStart pairs with the unbind in onStop. BIND_AUTO_CREATE creates the service if
    // it is not running.
    super.onStart()
    // Bind to the service.
    Intent(requireContext(), TrackService::class.java).also { intent ->
      requireContext().bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }
  }

  override fun onStop() {
    super.onStop()
    requireContext().unbindService(connection)
  }

  /**
   * Shows the stored formatted address, or the placeholder text when none is saved. Used by
   * initView and by the service's location-change callback.
   */
  private fun updateLocationText() {
    KeyValueStore.getString("LOCATION_ADDRESS_FORMAT_KEY")
      ?.let {
        binding.findSourceLocationBtn.text = it
      } ?: let {
      binding.findSourceLocationBtn.text = "定位中"
    }
  }
}
