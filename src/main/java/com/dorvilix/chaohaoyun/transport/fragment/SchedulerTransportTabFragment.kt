/*
 * Shows a paged, tabbed list of waybills for a scheduler, narrowed by a search keyword, by filter
 * options from a separate filter screen and by an optionally selected source order. Every reload
 * goes through loadData, which resets or advances the page counter and asks the view model for the
 * per-state counts and for one page of waybills in the state named by the selected tab. initData
 * observes both results: pages are set or appended depending on page, and counts fill each tab's
 * number badge. page, selectedTabName, searchKeyword and filterParams are the state shared by all
 * these paths.
 */
package com.dorvilix.chaohaoyun.transport.fragment

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.entity.WaybillListNumBean
import com.dorvilix.chaohaoyun.transport.adapter.WaybillAdapter
import com.dorvilix.chaohaoyun.transport.bean.WaybillBean
import com.dorvilix.chaohaoyun.transport.constant.TransportConstant
import com.dorvilix.chaohaoyun.transport.databinding.FragmentSchedulerTransportTabBinding
import com.dorvilix.chaohaoyun.transport.viewmodel.TransportViewModel
import com.dorvilix.chaohaoyun.utils.SourceListSelectedManager
import com.dorvilix.chaohaoyun.vo.Result
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dorvilix.chaohaoyun.core.CallUtils
import com.dorvilix.chaohaoyun.core.ListJoiner
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.throttleClicks

class SchedulerTransportTabFragment : BaseFragment<FragmentSchedulerTransportTabBinding, TransportViewModel>() {

    /**
     * 0 picks the service tab titles; any other value picks the cost titles.
     */
    private var transportType: Int = 0
    private lateinit var tabTitles: Array<String>


    private lateinit var homeAdapter: WaybillAdapter
    /**
     * Backing list handed to the adapter; setList and addData in the observer change what it
     * shows.
     */
    private lateinit var waybillList: ArrayList<WaybillBean>

    // 存放搜索框的值
    private var searchKeyword: String? = null

    // 存放筛选条件
    private var filterParams: HashMap<String, Any> = HashMap()

    /**
     * Number from the last child click, kept so the permission callback can place the same call.
     */
    private var driverTelephone = ""

    /**
     * One-based page number; loadData sets or advances it and the error branch of the observer
     * rolls it back.
     */
    private var page = 1

    /**
     * Title text of the selected tab, turned into a state value by getStateValue; empty until a
     * tab has been selected.
     */
    private var selectedTabName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs arguments set through newInstance: with no bundle the non-null assertion throws,
        // while a bundle without the key gives 0.
        transportType = this.arguments?.getInt("TRANSPORT_CONSTANT_TYPE", 0)!!
    }

    override fun initView() {
        tabTitles = if (transportType == 0) {
            resources.getStringArray(com.dorvilix.chaohaoyun.transport.R.array.fragment_transport_service_tab_title)
        } else {
            resources.getStringArray(com.dorvilix.chaohaoyun.transport.R.array.fragment_transport_cost_tab_title)
        }
        binding.rvContent.layoutManager = LinearLayoutManager(context)
        waybillList = ArrayList()
        homeAdapter = WaybillAdapter(requireActivity(), waybillList, transportType)
        // Shown by the adapter whenever the list is empty.
        val emptyView =
            layoutInflater.inflate(R.layout.commom_empty_recycler_view, null, false)
        homeAdapter.setEmptyView(emptyView)
        binding.rvContent.adapter = homeAdapter

        // initListeners runs before addTabs, so the tab listener is already attached when tabs are
        // added and selected, and that selection triggers the first load.
        initSourceData()
        initListeners()
        addTabs()
        binding.tabTop.getTabAt(0)?.select()
        //加载更多设置
        homeAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData(true, selectedTabName)
        }
        // Loads the next page on scroll, but not when the first page is too short to fill the
        // screen.
        homeAdapter.loadMoreModule.isAutoLoadMore = true
        homeAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        binding.srlContent.setColorSchemeResources(com.dorvilix.chaohaoyun.transport.R.color.color_main)
        // Pull-to-refresh reloads page 1 of the current tab with the current search and filters.
        binding.srlContent.setOnRefreshListener {
            loadData(false, selectedTabName)
        }
    }

    private fun initListeners() {
        binding.tabTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvTitle)
                    ?.setTypeface(null, Typeface.BOLD)
                // The label text is what loadData maps to a state, so tab titles double as state
                // keys.
                selectedTabName =
                    tab?.customView?.findViewById<TextView>(R.id.tvTitle)?.text.toString()
                loadData(false, selectedTabName)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvTitle)
                    ?.setTypeface(null, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Waybills in the LOADING state open the map detail screen and all others the plain detail
        // screen; both get the code and list position.
        homeAdapter.setOnItemClickListener { adapter, _, position ->
            val wayBillItem = adapter.data[position]
            wayBillItem as WaybillBean
            if (wayBillItem.status == TransportConstant.WayBillState.LOADING.value) {
                ARouter.getInstance().build("/mapDetail/TransportDetailMapActivity")
                    .withString(" wayBill_code", wayBillItem.waybillCode).withInt("position",position)
                    .navigation()
            } else {
                ARouter.getInstance().build("/mapDetail/TransportDetailActivity")
                    .withString(" wayBill_code", wayBillItem.waybillCode).withInt("position",position)
                    .navigation()
            }
        }
        homeAdapter.setOnItemChildClickListener { adapter, view, position ->
            this.driverTelephone = (adapter.data[position] as WaybillBean).driverTelphone
            if (view.id == R.id.icon_phone) {
                CallUtils.call(requireActivity(), driverTelephone)
            }
        }
        // Current filters go out as JSON so the filter screen can show them; the result comes back
        // to the activity under the given request code.
        binding.tvFilter.throttleClicks {
            ARouter.getInstance().build("/filter/WaybillFilterActivity")
                .withString("data", Gson().toJson(filterParams))
                .withString("type", "TRANSPORT_FRAGMENT")
                .navigation(activity, 0x2005)
        }
        initSearchListeners()


    }


    private fun initSourceData() {
        val selectedSource = SourceListSelectedManager.getSelected()
        // With no selection the banner is hidden and the mainOrderNumber filter is dropped, so
        // loads are not limited to a source.
        if (selectedSource == null) {
            filterParams.remove("mainOrderNumber")
            binding.clSourceInfo.visibility = View.GONE
        } else {
            binding.clSourceInfo.visibility = View.VISIBLE
            // Goods names are joined with an empty separator, e.g. ["A","B"] shows "AB".
            binding.tvGoodType.text = ListJoiner.join(selectedSource.goodNames, "")
            binding.tvSourceNo.text = selectedSource.mainOrderNumber
            selectedSource.orderAddresses?.let {
                if (it.isNotEmpty()) {
                    binding.tvLoadAddress.text = it[0].addressAlias
                }
            }
            // The source restricts loads only when it has a non-null order number.
            selectedSource.mainOrderNumber?.let {
                filterParams["mainOrderNumber"] = it
            }
            // Closing clears the selection in the shared manager as well, then reloads page 1
            // without the source filter.
            binding.ivSourceInfoClose.throttleClicks {
                binding.clSourceInfo.visibility = View.GONE
                SourceListSelectedManager.clearSelected()
                filterParams.remove("mainOrderNumber")
                loadData(false, selectedTabName)
            }
        }
    }

    /**
     * A load-more turns the refresh spinner off and advances the page (3 becomes 4); a fresh load
     * shows the spinner, disables load-more so the two cannot overlap, and resets page to 1. The
     * observer re-enables load-more when the result arrives.
     */
    fun loadData(loadMore: Boolean, tabName: String) {
        if (loadMore) {
            binding.srlContent.isRefreshing = false
            homeAdapter.loadMoreModule.isEnableLoadMore = true
            page++
        } else {
            binding.srlContent.isRefreshing = true
            homeAdapter.loadMoreModule.isEnableLoadMore = false
            page = 1
        }

        // Tab counts are requested on every load, including load-more, with the same keyword and
        // filters but no state.
        viewModel.getWaybillListNum(searchKeyword, filterParams)

        viewModel.loadSchedulerTransports(
            searchKeyword,
            filterParams,
            TransportConstant.WayBillState.getStateValue(tabName),
            page
        )
    }

    fun initSearchListeners() {
        // On the keyboard search action the text becomes the keyword and page 1 is reloaded;
        // returning false leaves the event unconsumed.
        binding.etSearchCarNum.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1
                KeyboardUtils.hideSoftInput(v)
                searchKeyword = v.text.toString()
                loadData(false, selectedTabName)
            }
            false
        }
        binding.etSearchCarNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon is visible only while the box holds text.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.ivClose.visibility = View.GONE
                } else {
                    binding.ivClose.visibility = View.VISIBLE
                }
            }
        })
        binding.ivClose.throttleClicks {
            val searchText = binding.etSearchCarNum.text
            // Reloads only if there was text; the keyword becomes an empty string here, not null
            // as in applyFilter.
            if (searchText.isNotEmpty()) {
                binding.etSearchCarNum.setText("")
                searchKeyword = ""
                loadData(false, selectedTabName)
            }
        }
        binding.ivHint.throttleClicks { showHintPopup(it) }
    }


    /**
     * Replaces all filters with the returned options and clears the search, which also removes a
     * mainOrderNumber set by initSourceData unless options contain it. The badge does not count
     * goodsTypeName: three options including it show 2, three without it show 3.
     */
    fun applyFilter(options: HashMap<String, Any>) {
        filterParams.clear()
        binding.etSearchCarNum.setText("")
        searchKeyword = null
        if (options.isNotEmpty()) {
            binding.tvFilterNumber.visibility = View.VISIBLE
            if (options.containsKey("goodsTypeName")) {
                binding.tvFilterNumber.text = (options.size - 1).toString()
            } else {
                binding.tvFilterNumber.text = options.size.toString()
            }
            filterParams.putAll(options)
        } else {
            binding.tvFilterNumber.visibility = View.GONE
            binding.tvFilterNumber.text = "0"
        }
        loadData(false, selectedTabName)
    }

    /**
     * Does nothing while the fragment is detached; otherwise re-reads the source selection, which
     * may have changed elsewhere, and reloads page 1.
     */
    fun reloadIfAdded() {
        if (isAdded) {
            initSourceData()
            loadData(false, selectedTabName)
        }
    }

    @SuppressLint("InflateParams")
    fun addTabs() {
        // Each title gets a custom view with tvTitle for the label and tvNum for the count badge.
        for (tab in tabTitles) {
            val newTab = binding.tabTop.newTab()
            val customView =
                LayoutInflater.from(context).inflate(R.layout.item_tab_with_nubmer, null)
            customView.findViewById<TextView>(R.id.tvTitle).text = tab
            newTab.customView = customView
            binding.tabTop.addTab(newTab)
        }
    }

    fun showHintPopup(v: View) {
        val popupView = layoutInflater.inflate(com.dorvilix.chaohaoyun.transport.R.layout.layout_hint_popup, null)
        // Passed focusable in the constructor, then set non-focusable; touches outside dismiss it.
        // It appears 50 px left of and 10 px below the anchor.
        val popupWindow = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = false
        popupWindow.showAsDropDown(v, -50, 10)
    }

    fun updateTabCounts(wayBillListNum: WaybillListNumBean) {
        // Looks up each tab's count by its title; a count of 0 hides the badge instead of showing
        // "0".
        for (i in 0 until binding.tabTop.tabCount) {
            val tabAt = binding.tabTop.getTabAt(i)
            if (tabAt?.customView != null) {
                val tabTitle = tabAt.customView!!.findViewById<TextView>(R.id.tvTitle).text
                val num = TransportConstant.WayBillState.getCountByName(
                    tabTitle.toString(),
                    wayBillListNum
                )
                val tvNum = tabAt.customView!!.findViewById<TextView>(R.id.tvNum)
                if (num != 0) {
                    tvNum.visibility = View.VISIBLE
                    tvNum.text = num.toString()
                } else {
                    tvNum.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Bus event that reloads only when the payload equals this fragment's type as text, e.g. "1"
     * for type 1; the local val shadows the field with its string form.
     */
    @Subscribe(tags = [Tag("refresh_tag")])
    fun changeStatus(type: String) {
        val transportType = transportType.toString()
        if (transportType == type) {
            loadData(false, selectedTabName)
        }
    }

    companion object {
        fun newInstance(type: Int) =
            SchedulerTransportTabFragment().apply {
                arguments = Bundle().apply {
                    putInt("TRANSPORT_CONSTANT_TYPE", type)
                }
            }
    }

    override fun initData() {
        viewModel.schedulerTransportList.observe(this) {
            when (it) {
                is Result.Success -> {
                    val data = it.data
                    if (data != null) {
                        // Page 1 replaces the list and later pages append; fewer than 10 items
                        // marks the last page, so a full page of 10 allows another load.
                        if (page == 1) {
                            homeAdapter.setList(data.list)
                        } else {
                            homeAdapter.addData(data.list)
                        }
                        if (data.list.size < 10) {
                            homeAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            homeAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
                is Result.Error -> {
                    Logger.error("", it.exception)
                    // A failed load-more steps page back so the next attempt asks for the same
                    // page; a failed first page leaves the current list as it is.
                    if (page > 1) {
                        page--
                        homeAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
            // Runs for every result, stopping the spinner and re-enabling load-more.
            binding.srlContent.isRefreshing = false
            homeAdapter.loadMoreModule.isEnableLoadMore = true
            dismissLoadingDialog()
        }

        // Only successful count results touch the badges; errors are ignored.
        viewModel.waybillNumResult.observe(this) {
            when (it) {
                is Result.Success -> {
                    val data = it.data
                    if (data != null) {
                        updateTabCounts(data)
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When the first permission is granted for this request code, the call is placed again
        // with the stored number.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 4116) {
                CallUtils.call(requireActivity(), driverTelephone)
            }
        }
    }

}
