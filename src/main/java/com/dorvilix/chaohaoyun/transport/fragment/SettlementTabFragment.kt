package com.dorvilix.chaohaoyun.transport.fragment

import android.annotation.SuppressLint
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

import androidx.lifecycle.lifecycleScope
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.entity.WaybillListNumBean
import com.dorvilix.chaohaoyun.transport.R as TransportR
import com.dorvilix.chaohaoyun.transport.adapter.WaybillAdapter
import com.dorvilix.chaohaoyun.transport.bean.WaybillBean
import com.dorvilix.chaohaoyun.transport.constant.TransportConstant.WayBillState
import com.dorvilix.chaohaoyun.transport.databinding.FragmentSchedulerTransportTabBinding
import com.dorvilix.chaohaoyun.transport.viewmodel.TransportViewModel
import kotlinx.coroutines.launch
import com.dorvilix.chaohaoyun.transport.viewmodel.loadSettlementList
import com.dorvilix.chaohaoyun.transport.viewmodel.loadSettlementListNum
import com.dorvilix.chaohaoyun.utils.SourceListSelectedManager
import com.dorvilix.chaohaoyun.vo.Result
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.ListJoiner
import com.dorvilix.chaohaoyun.core.CallUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.throttleClicks

class SettlementTabFragment : BaseFragment<FragmentSchedulerTransportTabBinding, TransportViewModel>() {
    private lateinit var tabTitles: Array<String>
    private lateinit var waybillList: ArrayList<WaybillBean>
    private lateinit var waybillAdapter: WaybillAdapter
    private var searchKeyword: String? = null
    private var pageNum = 1
    private var selectedTabTitle = ""
    private var driverPhone = ""
    
    // 筛选相关
    private var filterOptions = hashMapOf<String, Any?>()
    
    private var transportType = 0

    /**
     * Reads the type that newInstance stored under "TRANSPORT_CONSTANT_TYPE"; it picks the tab
     * titles, is passed to the adapter and filters refresh events in changeStatus, so it must be
     * set before initView runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transportType = arguments?.getInt("TRANSPORT_CONSTANT_TYPE", 0)!!
    }

    override fun initView() {
        // A type of 6 gets its own tab title array and every other value shares the cost titles;
        // these title strings later act as keys for WayBillState.getStateValue and
        // getCountByName.
        tabTitles = when(transportType) {
            6 -> resources.getStringArray(TransportR.array.fragment_driver_transport_service_tab_title)
            else -> resources.getStringArray(TransportR.array.fragment_transport_cost_tab_title)
        }
        binding.apply {
            rvContent.layoutManager = LinearLayoutManager(context)
            waybillList = arrayListOf()
            waybillAdapter = WaybillAdapter(requireActivity(), waybillList, transportType)
            // The empty view is inflated without a parent, so it takes no layout params from the
            // RecyclerView until the adapter attaches it.
            val emptyView = layoutInflater.inflate(R.layout.commom_empty_recycler_view,null,false)
            waybillAdapter.setEmptyView(emptyView)
            rvContent.adapter = waybillAdapter
            // initListeners runs before initTabs, so the tab selection listener is already
            // registered when tabs are added and selected, and the first selection sets
            // selectedTabTitle and starts the first load.
            initSourceInfo()
            initListeners()
            initTabs()

            tabTop.getTabAt(0)?.select()
            // Load-more passes true to loadWaybills, which advances pageNum, while pull-to-refresh
            // passes false and resets it to 1.
            waybillAdapter.loadMoreModule.setOnLoadMoreListener {
                loadWaybills(true, selectedTabTitle)
            }
            waybillAdapter.loadMoreModule.isAutoLoadMore = true
            waybillAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            srlContent.setColorSchemeResources(TransportR.color.color_main)
            srlContent.setOnRefreshListener {
                loadWaybills(false, selectedTabTitle)
            }
        }
    }

    /**
     * Syncs the banner and the query filter with the source picked in SourceListSelectedManager;
     * it is called again from reloadData, so both branches must leave filterOptions in a
     * consistent state.
     */
    private fun initSourceInfo() {
        val sourceInfo = SourceListSelectedManager.getSelected()
        if(sourceInfo == null){
            // Clearing the key here drops a source filter left over from an earlier selection, so
            // later queries stop narrowing by it.
            filterOptions.remove("mainOrderNumber")
            binding.apply {
                clSourceInfo.isVisible = false
            }
        }else{
            binding.apply {
                clSourceInfo.isVisible = true
                tvGoodType.text = ListJoiner.join(sourceInfo.goodNames, "、")
                tvSourceNo.text = sourceInfo.mainOrderNumber
                // Only the first address is shown as the load address; a null or empty list leaves
                // the previous text unchanged.
                sourceInfo.orderAddresses?.let {
                    if (it.isNotEmpty()) {
                        val startAddress = it[0]
                        tvLoadAddress.text = startAddress.addressAlias
                    }
                }
                // The order number goes into filterOptions, so every later list and count query,
                // and the JSON sent to the filter screen, carries it.
                sourceInfo.mainOrderNumber?.let {
                    filterOptions["mainOrderNumber"] = it
                }
                // Closing the banner clears the shared selection and the filter key, then reloads
                // page 1 without the source restriction.
                ivSourceInfoClose.throttleClicks {
                    clSourceInfo.isVisible = false
                    SourceListSelectedManager.clearSelected()
                    filterOptions.remove("mainOrderNumber")
                    loadWaybills(false, selectedTabTitle)
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun initTabs() {
        for (title in tabTitles) {
            val tab = binding.tabTop.newTab()
            // Each tab uses a custom view so that updateTabCounts can later find tvTitle and tvNum
            // inside it by id.
            val customView = LayoutInflater.from(context).inflate(R.layout.item_tab_with_nubmer, null)
            val tvTitle = customView.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = title
            tab.customView = customView
            binding.tabTop.addTab(tab)
        }
    }

    private fun initListeners() {
        binding.apply {
            tabTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.let { customView ->
                        val tvTitle = customView.findViewById<TextView>(R.id.tvTitle)
                        tvTitle?.setTypeface(null, Typeface.BOLD)
                    }
                    // The tab's visible title becomes the key for the current status, so every
                    // later reload uses the text of the selected tab.
                    selectedTabTitle = tab?.customView?.findViewById<TextView>(R.id.tvTitle)?.text.toString()
                    loadWaybills(false, selectedTabTitle)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.let { customView ->
                        val tvTitle = customView.findViewById<TextView>(R.id.tvTitle)
                        tvTitle?.setTypeface(null, Typeface.NORMAL)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            // Items whose status equals WayBillState.LOADING go to the map detail route and all
            // others go to the plain detail route, both with the waybill code and the list
            // position.
            waybillAdapter.setOnItemClickListener { adapter, _, position ->
                val data = adapter.data[position] as WaybillBean
                if (data.status == WayBillState.LOADING.value) {
                    ARouter.getInstance().build("/mapDetail/TransportDetailMapActivity")
                        .withString(" wayBill_code", data.waybillCode)
                        .withInt("position", position).navigation()
                } else {
                    ARouter.getInstance().build("/mapDetail/TransportDetailActivity")
                        .withString(" wayBill_code", data.waybillCode)
                        .withInt("position", position).navigation()
                }
            }
            waybillAdapter.setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.data[position] as WaybillBean
                // The phone number is stored on any child click, but a call is only placed when
                // the clicked child is the phone icon.
                driverPhone = data.driverTelphone
                if (view.id == R.id.icon_phone) {
                   CallUtils.call(requireActivity(), driverPhone)
                }
            }
            // The current filterOptions, including any mainOrderNumber, are sent to the filter
            // screen as JSON, along with the tag under which the result is expected.
            tvFilter.throttleClicks {
                ARouter.getInstance().build("/filter/WaybillFilterActivity")
                    .withString("data", Gson().toJson(filterOptions))
                    .withString("type", "TRANSPORT_FRAGMENT")
                    .navigation(activity, 8195)
            }
            initSearchViews()
        }
    }

    private fun initSearchViews() {
        binding.apply {
            // Only the IME search action triggers a query, and typing alone never does; returning
            // false lets the default editor action handling continue.
            etSearchCarNum.setOnEditorActionListener { v, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    pageNum = 1
                    KeyboardUtils.hideSoftInput(v)
                    searchKeyword = v.text.toString()
                    loadWaybills(false, selectedTabTitle)
                }
                false
            }
            etSearchCarNum.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    
                }

                // The clear icon is shown only while the box holds text, so it also hides when
                // applyFilter empties the field.
                override fun afterTextChanged(s: Editable?) {
                    if (s?.isNotEmpty() == true) {
                        ivClose.visibility = View.VISIBLE
                    } else {
                        ivClose.visibility = View.GONE
                    }                }
            })
            // Clearing sets searchKeyword to an empty string rather than null and reloads only if
            // there was text to clear.
            ivClose.throttleClicks {
                val text = etSearchCarNum.text
                if (text.isNotEmpty()) {
                    etSearchCarNum.setText("")
                    searchKeyword = ""
                    loadWaybills(false, selectedTabTitle)
                }
            }

            ivHint.throttleClicks {
                showHintPopup(it)
            }
        }
    }

    /**
     * The focusable popup with a transparent background and isOutsideTouchable set closes when the
     * user taps outside it; the offsets shift it 30 px left and 10 px below the anchor.
     */
    private fun showHintPopup(anchor: View) {
        val view = layoutInflater.inflate(TransportR.layout.layout_hint_popup, null)
        val popup = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT, true)

        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        popup.isFocusable = true

        popup.showAsDropDown(anchor, -30, 10)
    }



    override fun initData() {
        // pageNum still holds the page that was requested, so 1 replaces the adapter data and any
        // higher page appends to it.
        viewModel.settlementListResult.observe(this) {
            when(it) {
                is Result.Success -> {
                    it.data?.let { data ->
                        if (pageNum == 1) {
                            waybillAdapter.setList(data.list)
                        } else {
                            waybillAdapter.addData(data.list)
                        }
                        // The returned page size is compared with 10; for example, 7 items takes
                        // the first branch and exactly 10 takes the second.
                        if (data.list.size < 10) {
                            waybillAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            waybillAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
                is Result.Error -> {
                    ToastUtil.showError(it.exception)
                    if (pageNum > 1) {
                        pageNum--
                        waybillAdapter.loadMoreModule.loadMoreFail()
                    }
                }
                else ->{

                }
            }
            // These resets run for every result, errors included, so the refresh spinner and the
            // loading indicator never stay on after a response.
            binding.srlContent.isRefreshing = false
            waybillAdapter.loadMoreModule.isEnableLoadMore = true
            loadingViewModel.hideLoading()
        }
        viewModel.settlementNumResult.observe(this) {
            when(it) {
                is Result.Success -> {
                    it.data?.let { data ->
                        updateTabCounts(data)
                    }
                }
                is Result.Error -> {}
                else -> {}
            }
        }
    }

    /**
     * The isAdded guard stops callers from touching the binding before the fragment is attached;
     * the source banner is refreshed first so the reload uses its current filter.
     */
    fun reloadData() {
        if (isAdded) {
            initSourceInfo()
            loadWaybills(false, selectedTabTitle)
        }
    }

    /**
     * Both the tab counts and the list are requested on every call, so the badges follow the same
     * keyword and filters as the list.
     */
    private fun loadWaybills(isLoadMore: Boolean, title: String) {
        binding.apply {
            if (isLoadMore) {
                srlContent.isRefreshing = false
                waybillAdapter.loadMoreModule.isEnableLoadMore = true
                pageNum++
            } else {
                srlContent.isRefreshing = true
                waybillAdapter.loadMoreModule.isEnableLoadMore = false
                pageNum = 1
            }
            // The count query ignores the tab title because one response fills the badges of all
            // tabs.
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch {
                viewModel.loadSettlementListNum(searchKeyword, filterOptions)
                viewModel.loadSettlementList(pageNum, WayBillState.getStateValue(title), searchKeyword, filterOptions as HashMap<String, Any>)
            }
        }
    }

    /**
     * Each tab's title is mapped through WayBillState.getCountByName to its number; a count of 0
     * hides the badge and any other value shows it as text.
     */
    private fun updateTabCounts(waybillCounts: WaybillListNumBean) {
        binding.apply {
            val tabCount = tabTop.tabCount
            for (i in 0 until tabCount) {
                val tab = tabTop.getTabAt(i)
                tab?.customView?.let {
                    val tvTitle = it.findViewById<TextView>(R.id.tvTitle)
                    val title = tvTitle.text.toString()
                    val count = WayBillState.getCountByName(title, waybillCounts)
                    val tvNum = it.findViewById<TextView>(R.id.tvNum)
                    if (count != 0) {
                        tvNum.visibility = View.VISIBLE
                        tvNum.text = count.toString()
                    } else {
                        tvNum.visibility = View.GONE
                    }
                }
            }
        }
    }
    /**
     * The incoming map replaces the old filters entirely, so a mainOrderNumber set by
     * initSourceInfo survives only if the filter screen sent it back, and any typed keyword is
     * dropped.
     */
    fun applyFilter(filterOptions: HashMap<String, Any?>) {
        binding.apply {
            this@SettlementTabFragment.filterOptions.clear()
            etSearchCarNum.setText("")
            searchKeyword = null
            if (filterOptions.isNotEmpty()) {
                tvFilterNumber.visibility = View.VISIBLE
                // goodsTypeName is left out of the badge number; for example, three entries
                // including goodsTypeName show 2.
                if (filterOptions.containsKey("goodsTypeName")) {
                    tvFilterNumber.text = (filterOptions.size - 1).toString()
                } else {
                    tvFilterNumber.text = filterOptions.size.toString()
                }
                this@SettlementTabFragment.filterOptions.putAll(filterOptions)
            } else {
                tvFilterNumber.visibility = View.GONE
                tvFilterNumber.text = "0"
            }
            loadWaybills(false, selectedTabTitle)
        }
    }

    //刷新回调
    @Subscribe(tags = [Tag("refresh_tag")])
    fun changeStatus(status: String) {
        // The posted status is compared with the type as text; for example, a fragment of type 3
        // reloads only for "3".
        if (transportType.toString() == status) {
            loadWaybills(false, selectedTabTitle)
        }
    }



    companion object {
        /**
         * The type goes into the arguments Bundle so onCreate can read it back under the same key.
         */
        fun newInstance(type: Int): SettlementTabFragment {
            val fragment = SettlementTabFragment()
            val args = Bundle()
            args.putInt("TRANSPORT_CONSTANT_TYPE", type)
            fragment.arguments = args
            return fragment
        }
    }
}
