/*
 * Shows one of several freight-source lists in a single RecyclerView, chosen by tabIndex: 0 nearby
 * sources, 1 followed sources, 3 goods codes, 4 own sources and 5 assigned sources. initView
 * builds the top tabs, sets up the LiveData observers and the row listeners. initData and
 * loadCurrentTabData then send the query for the current tab, and each observer fills its adapter,
 * attaches it if its tab is still current, and ends or completes load-more. All tabs share
 * pageNum, isRefreshing and requestParams, so every tab switch, refresh or filter first resets
 * those fields. Taking an order flows from a row callback through updateOrderCode into a
 * container, dispatcher or carriage path, and each ends in a result observer or a navigation.
 */
package com.dorvilix.chaohaoyun.transport.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.base.R as BaseR
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.dialog.CommonAskDialog
import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.entity.GoodCodeBean
import com.dorvilix.chaohaoyun.entity.ReceiveGoodsInfoVo
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.entity.TransportBean.SourceData
import com.dorvilix.chaohaoyun.ext.showAskDialog
import com.dorvilix.chaohaoyun.transport.R
import com.dorvilix.chaohaoyun.transport.activity.GoodCodeSourceActivity
import com.dorvilix.chaohaoyun.transport.adapter.AssignSourceAdapter
import com.dorvilix.chaohaoyun.transport.adapter.FocusedSourceAdapter
import com.dorvilix.chaohaoyun.transport.adapter.QrCodePackageAdapter
import com.dorvilix.chaohaoyun.transport.adapter.TransportHomeAdapter
import com.dorvilix.chaohaoyun.transport.databinding.FragmentTransportTabBinding
import com.dorvilix.chaohaoyun.transport.viewmodel.TransportViewModel
import com.dorvilix.chaohaoyun.utils.SourceListSelectedManager
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.ExpandResult
import com.dorvilix.chaohaoyun.vo.Result
import com.google.android.material.tabs.TabLayout
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.OrderDispatchListener
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 首页货源 tab 页
 */
@SuppressLint("NotifyDataSetChanged")
class TransportHomeFragment : TransportBaseFragment<FragmentTransportTabBinding, TransportViewModel>() {

    //fragment 标签下标
    private var tabIndex = 0
    /**
     * Filled in initView from one of two string arrays, chosen by the current identity; each entry
     * becomes one top tab.
     */
    private lateinit var tabTitle: Array<String>
    /**
     * Replaced with a new empty list on every initData call, which happens on every tab selection.
     */
    private lateinit var sourceDataList: ArrayList<SourceData>

    //传递给父页面的回调
    private var jumpToTransport: (() -> Unit)? = null
    /**
     * Called with true when the selected tab supports filtering (nearby and own sources) and with
     * false otherwise; onHiddenChanged also calls it when the fragment is shown again.
     */
    private var filterShowListener: ((Boolean) -> Unit)? = null
    /**
     * Only stores the callback; the tab, refresh and visibility handlers invoke it later.
     */
    fun setFilterShowListener(setFilterShow: (show: Boolean) -> Unit) {
        filterShowListener = setFilterShow
    }

    /**
     * When set, a dispatcher tapping a row in the own-sources list stores that row as the selected
     * source and runs this callback instead of opening the detail screen.
     */
    fun setJump2TransportCallback(jump2Transport: () -> Unit) {
        jumpToTransport = jump2Transport
    }

    /**
     * Sets the list that initData and loadCurrentTabData work on. Tab selection later overwrites
     * it with 0, 4, 3 or 5.
     */
    fun setTabIndex(index: Int) {
        this.tabIndex = index
    }

    /**
     * Starts loading the current tab first, then sets the load-more, click and empty-view setup
     * for that tab's adapter. It runs again after every tab selection, so the adapter of the newly
     * chosen tab gets set up at that point.
     */
    override fun initData() {
        loadCurrentTabData()
        sourceDataList = ArrayList<SourceData>()
        //设置上拉加载监听
        when (tabIndex) {
            // Nearby load-more cannot go through loadCurrentTabData, because that path always
            // resets to page 1. So it bumps pageNum and calls requestPage directly. For example,
            // after page 1 a scroll to the end sends pageNum 2 with pageSize 10.
            0 -> {
                with(transportHomeAdapter.loadMoreModule) {
                    this.setOnLoadMoreListener {
                        // False makes the nearSourceResult observer append the new page instead of
                        // replacing the list.
                        isRefreshing = false
                        pageNum++
                        requestPage(requestParams["pageSize"] as? Int ?: 10)
                    }
                    isAutoLoadMore = true
                    isEnableLoadMoreIfNotFullPage = true
                    enableLoadMoreEndClick = false
                }
                transportHomeAdapter.setOnItemClickListener { adapter, _, position ->
                    openSourceDetail(adapter, position)
                }
                // Relies on initView having inflated emptyView already; if it has not, the !!
                // throws.
                transportHomeAdapter.setEmptyView(emptyView!!)
                binding.rvContent.adapter = transportHomeAdapter
            }
            // For the followed tab, loadCurrentTabData keeps the current pageNum. The increment
            // here is therefore the page actually queried next.
            1 -> {
                observeFocusedSources()
                with(focusedSourceAdapter.loadMoreModule) {
                    isAutoLoadMore = true
                    isEnableLoadMoreIfNotFullPage = true
                    enableLoadMoreEndClick = false
                    setOnLoadMoreListener {
                        isRefreshing = false
                        pageNum++
                        loadCurrentTabData()
                    }
                }
                focusedSourceAdapter.setOnItemClickListener { adapter, _, position ->
                    openSourceDetail(adapter, position)
                }
            }
            // The goods-code list has no load-more; loadCurrentTabData always asks for page 1 of
            // it.
            3 -> {//我的货码
                observeGoodCodeList()
                qrCodePackageAdapter.setOnItemClickListener { adapter, _, position ->
                    startGoodCodeActivity(adapter.data[position] as GoodCodeBean)
                }
            }
            // The own-sources query sends the current pageNum, so incrementing before
            // loadCurrentTabData fetches the next page; isRefreshing false marks it as a
            // load-more.
            4 -> {//我的货源
                with(sourceMineAdapter.loadMoreModule) {
                    isAutoLoadMore = true
                    isEnableLoadMoreIfNotFullPage = true
                    enableLoadMoreEndClick = false
                    setOnLoadMoreListener {
                        isRefreshing = false
                        pageNum++
                        loadCurrentTabData()
                    }
                }
                sourceMineAdapter.setOnItemClickListener { adapter, _, position ->
                    val item = adapter.data[position] as SourceData
                    // Dispatchers either hand the row to the parent through jumpToTransport or,
                    // when no callback is set, go to the normal detail route with the order and
                    // waybill codes. Every other identity uses openSourceDetail.
                    if (IdentityManager.currentIdentity() == Identity.DISPATCHER) {
                        val jump = jumpToTransport
                        if (jump != null) {
                            SourceListSelectedManager.setSelected(adapter.data[position] as SourceData)
                            jump.invoke()
                        } else {
                            ARouter.getInstance().build("/sourceDetail/NormalSourceDetailActivity")
                                .withString("order_code", item.orderCode)
                                .withString(" wayBill_code", item.waybillCode).navigation()
                        }
                    } else {
                        openSourceDetail(adapter, position)
                    }
                }
                // Inflated without a parent, so the empty layout is not attached until the adapter
                // shows it.
                sourceMineAdapter.setEmptyView(
                    layoutInflater.inflate(BaseR.layout.commom_empty_recycler_view, null, false)
                )
            }
            // Assigned sources page the same way as own sources: increment, then reload with the
            // current pageNum.
            5 -> {//指派货源
                with(assignSourceAdapter.loadMoreModule) {
                    isAutoLoadMore = true
                    isEnableLoadMoreIfNotFullPage = true
                    enableLoadMoreEndClick = false
                    setOnLoadMoreListener {
                        isRefreshing = false
                        pageNum++
                        loadCurrentTabData()
                    }
                }
                assignSourceAdapter.setOnItemClickListener { adapter, _, position ->
                    val item = adapter.data[position] as SourceData
                    openSourceDetail(adapter, position)
                }
                assignSourceAdapter.setEmptyView(
                    layoutInflater.inflate(BaseR.layout.commom_empty_recycler_view, null, false)
                )
            }
        }
    }

    /**
     * 默认承运车辆
     *
     */
    @SuppressLint("SetTextI18n")
    private fun refreshDefaultCar() {
        // For a dispatcher the default-car view is hidden; for a driver it is shown; any other
        // identity keeps its current visibility.
        try {
            with(IdentityManager) {
                if (currentIdentity() == Identity.DISPATCHER) {
                    binding.focusSourceDefaultCar.visibility = View.GONE
                } else if (currentIdentity() == Identity.DRIVER) {
                    binding.focusSourceDefaultCar.visibility = View.VISIBLE
                }
            }
            // Text changes only when the user info has a driver. The vehicle number is shown, or
            // the placeholder "暂无默认承运车辆" when no default vehicle is set.
            val driver = UserInfoManager.userInfo?.driver
            if (driver != null) {
                val defVehicle = driver.defVehicle
                val default_car_text =
                    if (defVehicle != null) defVehicle.number.toString() else "暂无默认承运车辆"
                // Both try blocks print and swallow any Throwable, so a failure here never stops
                // initView from continuing.
                try {
                    binding.focusSourceDefaultCar.setText(default_car_text)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Invoked by the throttled click on the default-car view; while it is null the click does
     * nothing.
     */
    private var defaultCarCallback: (() -> Unit)? = null

    /**
     * 初始化侦听器
     */
    private fun initListeners() {
        //默认承运车辆
        binding.focusSourceDefaultCar.throttleClicks {
            defaultCarCallback?.invoke()
        }
        //附近货源列表结果
        viewModel.nearSourceResult.observe(this) {
            // Any result, success or error, stops the swipe spinner and closes the loading dialog
            // before the list is touched.
            binding.transportSwipeRefresh.isRefreshing = false
            dismissLoadingDialog()
            when (it) {
                is Result.Success -> {
                    val vo = it.data as TransportBean
                    // A refresh replaces the list. A load-more copies sourceData into a new list,
                    // so a null page appends nothing instead of failing in addData.
                    if (isRefreshing) {
                        //下拉刷新,刷新列表数据;加载更多,添加数据
                        transportHomeAdapter.setList(vo.sourceData)
                    } else {
                        val list = ArrayList<SourceData>()
                        vo.sourceData?.apply {
                            list.addAll(this)
                        }
                        transportHomeAdapter.addData(list)
                    }
                    // Puts the nearby adapter back only while tab 0 is current, so a late nearby
                    // result does not take over another tab's view.
                    if (binding.rvContent.adapter !is TransportHomeAdapter) {
                        if (tabIndex == 0)
                            binding.rvContent.adapter = transportHomeAdapter
                    }
                    transportHomeAdapter.notifyDataSetChanged()
                    // A page shorter than pageSize (10) is treated as the last one. For example, 7
                    // rows calls loadMoreEnd and 10 rows calls loadMoreComplete. A filtered
                    // request of 50 rows is still compared against 10.
                    when ((vo.sourceData?.size ?: 0) < pageSize) {
                        true -> {
                            //本次加载不足pageSize，认为没有下一页数据了，就直接提前结束加载
                            transportHomeAdapter.loadMoreModule.loadMoreEnd()
                        }
                        else -> {
                            transportHomeAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
                is Result.Error -> {
                    // The error text is shown as a toast and also written into the empty view. A
                    // failed load-more also rolls pageNum back: if page 3 fails, pageNum returns
                    // to 2, and the next scroll asks for 3 again.
                    ToastUtil.showShort(it.exception)
                    transportHomeAdapter.loadMoreModule.loadMoreFail()
                    emptyView?.findViewById<TextView>(BaseR.id.empty_layout_img)?.text = it.exception
                    if (!isRefreshing) pageNum--
                }
            }
        }
    }


    /**
     * Pressing search on the keyboard restarts the current tab from page 1 with the typed text.
     * Returning false leaves the editor action unconsumed.
     */
    private fun initSearch() {
        binding.etSearchCarNum.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1
                isRefreshing = true
                KeyboardUtils.hideSoftInput(v)
                loadCurrentTabData()
            }
            false
        }

        // The clear icon is visible only while the box has text. Programmatic setText("") calls
        // elsewhere hide it through this watcher.
        binding.etSearchCarNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(sequence: Editable?) {
                if (!sequence.isNullOrEmpty()) {
                    binding.ivClose.visibility = View.VISIBLE
                } else {
                    binding.ivClose.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })

        // Clearing only happens when there is text. It then reloads page 1, so results match the
        // empty search again.
        binding.ivClose.throttleClicks {
            if (binding.etSearchCarNum.text.isNotEmpty()) {
                binding.etSearchCarNum.setText("")
                pageNum = 1
                isRefreshing = true
                loadCurrentTabData()
            }
        }

    }

    /**
     * Stored before any order request. The carriageInfo observer later sends it on as the
     * running-goods extra.
     */
    private var currentOrderCode: String? = null
    /**
     * Read by the carriageInfo observer as the waybill extra when it opens the take-order screen.
     */
    private var wayBillCode: String? = null
    /**
     * There are three paths. A container order goes to takeContainerOrder. A dispatcher receives
     * the order at once through doReceiverOrder, and the result arrives in receiveOrderResult.
     * Anyone else first fetches carriage info, and the carriageInfo observer then opens the
     * take-order screen.
     */
    private fun updateOrderCode(orderCode: String, isContainer: Boolean, wayBillCode: String? = null) {
        currentOrderCode = orderCode
        this.wayBillCode = wayBillCode
        if (isContainer) {
            takeContainerOrder(orderCode)
        } else
            if (IdentityManager.currentIdentity() == Identity.DISPATCHER) {
                binding.transportSwipeRefresh.isRefreshing = true
                viewModel.doReceiverOrder(orderCode, "1", null, null, null, null, null)
            } else {
                binding.transportSwipeRefresh.isRefreshing = true
                this.currentOrderCode = orderCode
                viewModel.loadCarriageInfo(orderCode)
            }
    }

    /**
     * 根据tabIndex 获取对应的数据
     */
    private fun loadCurrentTabData() {
        // Sends the query for the current tab. Tabs 0 and 3 always restart at page 1, while tabs
        // 1, 4 and 5 use whatever pageNum the caller has set.
        when (tabIndex) {
            0 -> {//附近货源
                // The stored location becomes the loading coordinates. A missing value is sent as
                // an empty string instead of null.
                val longitude = KeyValueStore.get("LOCATION_LONGITUDE_KEY")
                val latitude = KeyValueStore.get("LOCATION_LATITUDE_KEY")
                requestParams["loadingLongitude"] = longitude ?: ""
                requestParams["loadingLatitude"] = latitude ?: ""
                isRefreshing = true
                pageNum = 1
                binding.transportSwipeRefresh.isRefreshing = true
                requestPage(10)
                // The adapter is attached right away, so the previous tab's rows disappear before
                // the response arrives.
                binding.rvContent.adapter = transportHomeAdapter
                transportHomeAdapter.notifyDataSetChanged()
            }
            // Hides the top tab row while the followed list is shown; the search text is sent as
            // the filter.
            1 -> { //我的关注
                binding.tabTopSubTitle.visibility = View.GONE
                binding.transportSwipeRefresh.isRefreshing = true
                viewModel.queryFocusedSource(pageNum, binding.etSearchCarNum.text.toString())
            }
            3 -> { //我的货码
                pageNum = 1
                isRefreshing = true
                binding.transportSwipeRefresh.isRefreshing = true
                viewModel.queryGoodCode(pageNum)
                binding.rvContent.adapter = qrCodePackageAdapter
                qrCodePackageAdapter.notifyDataSetChanged()
            }
            // Writes paging and the search text into the shared requestParams. Keys put there by
            // other tabs or filters are sent as well, until a refresh or applyFilter clears the
            // map.
            4 -> { //我的货源
                binding.transportSwipeRefresh.isRefreshing = true
                requestParams["pageSize"] = pageSize
                requestParams["pageNum"] = pageNum
                binding.etSearchCarNum.text?.apply {
                    requestParams["licenseNumber"] = this.toString()
                }
                // The first argument tells the ViewModel whether the current identity is a
                // dispatcher.
                viewModel.queryMineSource(
                    IdentityManager.currentIdentity() == Identity.DISPATCHER,
                    requestParams,
                )
                binding.rvContent.adapter = sourceMineAdapter
                sourceMineAdapter.notifyDataSetChanged()
            }
            // Sends the current pageNum and the search text; the result is handled by
            // observeAssignSource.
            5 -> {//指派货源
                binding.transportSwipeRefresh.isRefreshing = true
                viewModel.fetchAssignSource(pageNum, binding.etSearchCarNum.text.toString())
                binding.rvContent.adapter = assignSourceAdapter
                assignSourceAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * A successful delete reloads the current tab; for goods codes this means page 1 again.
     */
    private fun observeDelGoodCode() {
        viewModel.delGoodCodeResult.observe(this) {
            dismissLoadingDialog()
            when (it) {
                is Result.Success -> {
                    loadCurrentTabData()
                }
                is Result.Error -> {
                    ToastUtil.showShort(it.exception)
                }
            }
        }
    }

    /**
     * Handles the result of both following and unfollowing a source. On success the current tab is
     * reloaded so the follow state is fresh.
     */
    private fun observeFocused() {
        viewModel.focusedSourceResult.observe(this) {
            dismissLoadingDialog()
            when (it) {
                is Result.Success<*> -> {
                    pageNum = 1
                    isRefreshing = true
                    loadCurrentTabData()
                }
                is Result.Error -> {
                    ToastUtil.showShort(it.exception)
                }
            }
        }
    }

    /** 请求附近货源数据 */
    fun requestPage(size: Int) {
        // Shared by the nearby load-more (size 10) and applyFilter (size 50). The search text,
        // when present, goes in as licenseNumber.
        requestParams["pageNum"] = pageNum
        requestParams["pageSize"] = size
        binding.etSearchCarNum.text?.apply {
            requestParams["licenseNumber"] = this.toString()
        }
        binding.transportSwipeRefresh.isRefreshing = true
        viewModel.queryNearSource(requestParams)
    }


    //构建的对象，是否是刷新或者 loadMore？
    private var isRefreshing = true

    /**
     * A one-based page counter shared by every tab. Tab switches, refreshes, searches and
     * successful order actions set it back to 1.
     */
    private var pageNum = 1
    /**
     * The page length that marks the end of a list: any page with fewer rows ends load-more.
     */
    private val pageSize = 10
    /**
     * Shows the loading dialog, then back on the main thread closes it and continues into
     * updateOrderCode as a non-container order. A null orderCode only closes the dialog. The
     * coroutine is tied to lifecycleScope, so it is cancelled if the fragment's lifecycle ends
     * first.
     */
    private fun queryWayBillCode(sourceData: SourceData) {
        showDefaultLoadingDialog()

        lifecycleScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) {
                dismissLoadingDialog()
                sourceData.orderCode?.let { updateOrderCode(it, false) }
            }
        }

    }

    /**
     * Container orders pass an empty-vehicle check first. Only on success is the container info
     * fetched and the take-order screen opened; on failure the check's message is shown. Both
     * branches close the loading dialog.
     */
    private fun takeContainerOrder(orderCode: String) {
        showDefaultLoadingDialog()
        viewModel.checkWaybill { verifyCarriageSuccess, containerMsg ->
            if (verifyCarriageSuccess) {//校验空车成功
                viewModel.getContainerInfo(orderCode) { vo, code, success ->
                    dismissLoadingDialog()
                    if (success) startTakeOrder(vo, code == "50002") else ToastUtil.showShort(code)
                }
            } else {
                dismissLoadingDialog()
                ToastUtil.showShort(containerMsg)
            }
        }
    }

    //进入集装箱接单页面
    fun startTakeOrder(vo: ContainerOrderEntity?, isHaveWaybill: Boolean) {
        // Opens the container take-order route with the container order as the "data" parcelable
        // and the has-waybill flag.
        ARouter.getInstance().build("/container/TakeOrderActivity").withParcelable("data", vo)
            .withBoolean("CONTAINER_IS_HAVE_WAYBILL", isHaveWaybill).navigation()

    }

    /**
     *  跳转至货码货源界面
     */
    private fun startGoodCodeActivity(goodCode: GoodCodeBean) {
        // Passes the tapped GoodCodeBean under "data" to the goods-code source screen.
        val intent = Intent(activity, GoodCodeSourceActivity::class.java)
        intent.putExtra("data", goodCode)
        startActivity(intent)
    }


    /**
     * 打开货源详情
     */
    private fun openSourceDetail(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Used by the lists whose rows are SourceData (tabs 0, 1, 4 and 5). It opens the detail
        // route with the row's order and waybill codes.
        val item: SourceData = adapter.data[position] as SourceData
        ARouter.getInstance().build("/sourceDetail/NormalSourceDetailActivity")
            .withString("order_code", item.orderCode).withString(" wayBill_code", item.waybillCode)
            .navigation()
    }


    /**
     *  删除货码提示对话框
     */
    private fun confirmDeleteGoodCode(goodCode: GoodCodeBean) {
        // The delete request is sent only after the user confirms. The result comes back through
        // observeDelGoodCode, which reloads the list.
        val dialog = CommonAskDialog(requireContext())
        dialog.setMessage(getString(BaseR.string.str_delete_confirm))
        dialog.setOnConfirm {
            dialog.dismiss()
            viewModel.delGoodCode(goodCode.id)
        }
        dialog.show()
    }

    /**
     *  司机端  关注 和 取消关注 切换
     */
    private fun toggleFocus(sourceData: SourceData) {
        // A null or 0 driverFollow follows the source right away. Any other value asks for
        // confirmation before unfollowing. For example, 0 adds a follow, while 1 shows "确定要取消关注吗？"
        // first.
        val driverFollow = sourceData.driverFollow
        if (driverFollow != null) {
            if (driverFollow.toInt() == 0) {
                showDefaultLoadingDialog()
                viewModel.addFocusedSource(
                    UserInfoManager.getIdentityCode(), "", sourceData.orderCode
                )
            } else {
                requireContext().showAskDialog("确定要取消关注吗？") {
                    showDefaultLoadingDialog()
                    viewModel.deleteFocusedSource(sourceData.orderCode)

                }
            }
        } else {
            showDefaultLoadingDialog()
            viewModel.addFocusedSource(
                UserInfoManager.getIdentityCode(), "", sourceData.orderCode
            )
        }
    }


    /**
     * The empty view for the nearby list. It is inflated in initView, and the nearby error path
     * writes the error text into it.
     */
    private var emptyView: View? = null
    /**
     * 为列表item 绑定点击事件
     */
    fun bindItemChildClickListeners() {
        //附近货源 item 及子控件点击事件
        transportHomeAdapter.setOnItemChildClickListener { adapter, view, position ->
            val sourceData = transportHomeAdapter.data[position]
            // In every SourceData list, the two follow buttons toggle following, the item and icon
            // views start the order-taking flow through queryWayBillCode, and the detail buttons
            // open the source detail.
            when (view.id) {
                R.id.tvFocused -> toggleFocus(sourceData)
                R.id.tvWasteFocused -> toggleFocus(sourceData)
                R.id.item_near_source_detail,
                R.id.transport_img_view_cym_normal,
                R.id.btn_waste_status,
                R.id.transport_img_view_cym,
                -> {//点击图标查询运单号,进入接单页面
                    queryWayBillCode(sourceData)
                }
                R.id.tvDetail, R.id.tvWasteDetail -> {// 跳转货源详情
                    ARouter.getInstance().build("/sourceDetail/NormalSourceDetailActivity")
                        .withString("order_code", sourceData.orderCode)
                        .withString(" wayBill_code", sourceData.waybillCode).navigation()
                }
            }
        }

        //我的货源 item 及子控件点击事件
        sourceMineAdapter.setOnItemChildClickListener { adapter, view, position ->
            val sourceData = sourceMineAdapter.data[position]
            when (view.id) {
                R.id.tvFocused -> toggleFocus(sourceData)
                R.id.tvWasteFocused -> toggleFocus(sourceData)
                R.id.item_near_source_detail,
                R.id.transport_img_view_cym_normal,
                R.id.btn_waste_status,
                R.id.transport_img_view_cym,
                -> {//点击图标查询运单号,进入接单页面
                    queryWayBillCode(sourceData)
                }
                R.id.tvDetail, R.id.tvWasteDetail -> {// 跳转货源详情界面
                    ARouter.getInstance().build("/sourceDetail/NormalSourceDetailActivity")
                        .withString("order_code", sourceData.orderCode)
                        .withString(" wayBill_code", sourceData.waybillCode).navigation()
                }
            }
        }

        //我的关注 item 及子控件点击事件
        focusedSourceAdapter.setOnItemChildClickListener { adapter, view, position ->
            val sourceData = focusedSourceAdapter.data[position]
            // Every row in the followed list is marked as followed first, so toggleFocus always
            // takes the confirm-then-unfollow branch here.
            sourceData.driverFollow = 1
            when (view.id) {
                R.id.tvFocused -> toggleFocus(sourceData)
                R.id.tvWasteFocused -> toggleFocus(sourceData)
                R.id.item_near_source_detail,
                R.id.transport_img_view_cym_normal,
                R.id.btn_waste_status,
                R.id.transport_img_view_cym,
                -> {//点击图标查询运单号,进入接单页面
                    queryWayBillCode(sourceData)
                }
                R.id.tvDetail, R.id.tvWasteDetail -> {// 跳转货源详情界面
                    ARouter.getInstance().build("/sourceDetail/NormalSourceDetailActivity")
                        .withString("order_code", sourceData.orderCode)
                        .withString(" wayBill_code", sourceData.waybillCode).navigation()
                }
            }
        }

        //指派货源 item 及子控件点击事件
        assignSourceAdapter.setOnItemChildClickListener { adapter, view, position ->
            val source = assignSourceAdapter.data[position]
            // The accept button confirms the assignment by its recordCode; the status area and
            // icon go through the normal order-taking flow.
            when (view.id) {
                R.id.btn_accept -> acceptOrder(source.recordCode)
                R.id.tv_status_layout, R.id.img_view_cym -> queryWayBillCode(source)
            }
        }
    }

    //确认承接指派订单
    fun acceptOrder(recordCode: String?) {
        // A null recordCode sends no request and instead shows a toast asking the user to refresh
        // the data.
        if (recordCode != null) {
            showDefaultLoadingDialog()
            viewModel.applyAppointOrder(recordCode)
        } else {
            ToastUtil.showShort("单号异常，请刷新数据")
        }
    }


    /**
     *  观察 货码列表 结果
     */
    fun observeGoodCodeList() {
        // Any result stops the spinner. The error branch does nothing more, so a failed goods-code
        // load leaves the list unchanged.
        viewModel.goodCodeList.removeObservers(this)
        viewModel.goodCodeList.observe(this) {
            binding.transportSwipeRefresh.isRefreshing = false
            dismissLoadingDialog()
            // Attaches the goods-code adapter only when tab 3 is current, so a late result does
            // not replace another tab's list.
            if (binding.rvContent.adapter !is QrCodePackageAdapter) {
                if (tabIndex == 3) binding.rvContent.adapter = qrCodePackageAdapter
            }
            when (it) {
                is Result.Success -> {
                    // A null data payload leaves both the list and the load-more state untouched.
                    it.data?.let { list ->
                        if (isRefreshing) {
                            qrCodePackageAdapter.setList(list)
                        } else {
                            qrCodePackageAdapter.addData(list)
                        }
                        when {
                            list.size < pageSize -> {
                                qrCodePackageAdapter.loadMoreModule.loadMoreEnd()
                            }
                            else -> {
                                qrCodePackageAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                }
                is Result.Error -> {
                }
            }
        }
        // The empty view is set each time this method runs, which happens whenever initData
        // selects tab 3.
        qrCodePackageAdapter.setEmptyView(
            layoutInflater.inflate(BaseR.layout.commom_empty_recycler_view, null, false)
        )
    }

    /**
     *  绑定 货码item 点击事件结果
     */
    fun bindQrCodeClickListener() {
        // Only the delete button of a goods-code row reacts; it opens the delete confirmation.
        qrCodePackageAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as GoodCodeBean
            if (view.id == R.id.item_qr_code_package_delete) {
                confirmDeleteGoodCode(item)
            }
        }
    }

    /**
     * 观察 我的货源 列表结果
     */
    fun observeSourceMine() {
        // Here replace or append is decided by pageNum == 1, not by isRefreshing. For example,
        // pageNum 2 appends, while a refresh or tab switch resets to 1 and replaces.
        viewModel.mineSourceResult.observe(this) {
            dismissLoadingDialog()
            binding.transportSwipeRefresh.isRefreshing = false
            when (it) {
                is Result.Success -> {
                    val list = it.data
                    if (list != null) {
                        if (pageNum == 1) {
                            list.sourceData?.let { it1 -> sourceMineAdapter.setList(it1) }
                        } else {
                            list.sourceData?.let { it1 -> sourceMineAdapter.addData(it1) }
                        }
                        // A null sourceData leaves the load-more state as it was; a list shorter
                        // than pageSize ends load-more.
                        list.sourceData?.let {
                            if (it.size < pageSize) {
                                sourceMineAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                sourceMineAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                        if (binding.rvContent.adapter !is TransportHomeAdapter) {
                            if (tabIndex == 4) binding.rvContent.adapter = sourceMineAdapter
                        }
                        sourceMineAdapter.notifyDataSetChanged()
                    }
                }
                is Result.Error -> {
                    // Falls back to "未知错误" when the error carries no message.
                    ToastUtil.showShort(it.exception ?: "未知错误")
                    sourceMineAdapter.loadMoreModule.loadMoreFail()
                    if (pageNum > 1) pageNum--
                }
            }
        }
    }

    /** 观察 指派货源 列表请求结果 */
    fun observeAssignSource() {
        // Works like the own-sources observer: page 1 replaces the list, later pages append, and a
        // short page ends load-more.
        viewModel.assignSourceResult.observe(this) {
            dismissLoadingDialog()
            binding.transportSwipeRefresh.isRefreshing = false
            when (it) {
                is Result.Success -> {
                    val data = it.data
                    if (data != null) {
                        if (pageNum == 1) {
                            data.sourceData?.let { it1 -> assignSourceAdapter.setList(it1) }
                        } else {
                            data.sourceData?.let { it1 -> assignSourceAdapter.addData(it1) }
                        }
                        data.sourceData?.let {
                            if (it.size < pageSize) {
                                assignSourceAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                assignSourceAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                        // Attaches the assigned-source adapter only while tab 5 is current.
                        if (binding.rvContent.adapter !is AssignSourceAdapter) {
                            if (tabIndex == 5) binding.rvContent.adapter = assignSourceAdapter
                        }
                        assignSourceAdapter.notifyDataSetChanged()
                    }
                }
                is Result.Error -> {
                    ToastUtil.showShort(it.exception ?: "未知错误")
                    assignSourceAdapter.loadMoreModule.loadMoreFail()
                    if (pageNum > 1) pageNum--
                }
            }
        }
    }

    /** 观察 指派货源 接单结果*/
    fun observeApplyAppointOrder() {
        // After a successful accept, the current tab reloads from page 1 as a refresh.
        viewModel.appointOrderResult.observe(this) {
            dismissLoadingDialog()
            when (it) {
                is Result.Success<*> -> {
                    ToastUtil.showShort("接单成功")
                    pageNum = 1
                    isRefreshing = true
                    loadCurrentTabData()
                }
                is Result.Error -> {
                    ToastUtils.showShort(it.exception)
                }
            }
        }
    }

    /**
     *  观察我的关注列表结果
     */
    fun observeFocusedSources() {
        // Any result stops the spinner. The followed adapter is attached only while tab 1 is
        // current, and an error leaves the list unchanged.
        viewModel.focusedSourceList.observe(this) {
            binding.transportSwipeRefresh.isRefreshing = false
            dismissLoadingDialog()
            if (binding.rvContent.adapter !is FocusedSourceAdapter) {
                if (tabIndex == 1) binding.rvContent.adapter = focusedSourceAdapter
            }
            when (it) {
                is Result.Success -> {
                    it.data?.let { list ->
                        if (isRefreshing) {
                            focusedSourceAdapter.setList(list)
                        } else {
                            focusedSourceAdapter.addData(list)
                        }
                        // Replace or append depends on isRefreshing, which the load-more listener
                        // sets to false before asking for the next page.
                        focusedSourceAdapter.notifyDataSetChanged()
                        when {
                            list.size < pageSize -> {
                                focusedSourceAdapter.loadMoreModule.loadMoreEnd()
                            }
                            else -> {
                                focusedSourceAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                }
                is Result.Error -> {
                    focusedSourceAdapter.loadMoreModule.loadMoreFail()
                    if (!isRefreshing) pageNum--
                }
            }
        }
        // Inflated without a parent and set each time this observer is set up.
        focusedSourceAdapter.setEmptyView(
            layoutInflater.inflate(BaseR.layout.commom_empty_recycler_view, null, false)
        )
    }

    // 货码
    private val qrCodePackageAdapter by lazy {
        // Every adapter is created lazily on first use and then kept for the fragment's lifetime,
        // so switching tabs reuses the same rows.
        QrCodePackageAdapterInitializer()
    }

    // 我的货源
    val sourceMineAdapter by lazy {
        SourceMineAdapterInitializer()
    }

    // 我的关注
    private val focusedSourceAdapter: TransportHomeAdapter by lazy {
        // Declared as TransportHomeAdapter, so the same distance and receive-click setup in
        // initView applies to it.
        FocusedSourceAdapterInitializer()
    }

    // 附近货源
    private val transportHomeAdapter by lazy {
        // A separate instance from sourceMineAdapter. The nearby and own lists keep their own data
        // even though they share a type.
        TransportHomeAdapterInitializer()
    }

    // 指派货源
    val assignSourceAdapter by lazy { AssignSourceAdapter() }

    /**
     * One query map shared by the nearby and own-source requests. Refresh and applyFilter clear
     * it; tab switches do not.
     */
    private var requestParams: HashMap<String, Any> = HashMap()

    /**
     * 应用筛选Map
     */
    fun applyFilter(optionMap: HashMap<String, Any>) {
        // Clearing the search box, resetting to page 1 and emptying requestParams makes the filter
        // replace, not add to, the earlier query.
        binding.etSearchCarNum.setText("")
        pageNum = 1
        isRefreshing = true
        requestParams.clear()
        // The own-sources tab sends only the filter options. Every other tab sends the nearby
        // query with the stored location as both loading and unloading point. optionMap is added
        // last, so its keys override those coordinates, and 50 rows are requested.
        if (tabIndex == 4) {//我的货源
            requestParams.putAll(optionMap)
            binding.transportSwipeRefresh.isRefreshing = true
            loadCurrentTabData()
        } else {
            val longitude = KeyValueStore.get("LOCATION_LONGITUDE_KEY")
            val latitude = KeyValueStore.get("LOCATION_LATITUDE_KEY")
            requestParams["loadingLongitude"] = longitude ?: ""
            requestParams["loadingLatitude"] = latitude ?: ""
            requestParams["unloadingLongitude"] = longitude ?: ""
            requestParams["unloadingLatitude"] = latitude ?: ""
            requestParams.putAll(optionMap)
            requestPage(50)
        }
    }

    /**
     * Order matters here: emptyView must exist before initData uses it, and observers and
     * listeners are set up before any result can arrive.
     */
    override fun initView() {
        refreshDefaultCar()
        emptyView = layoutInflater.inflate(BaseR.layout.layout_source_list_empty, null, false)
        // An identity whose code is 2 gets one tab-title array; every other identity gets the
        // dispatch array.
        tabTitle = if (IdentityManager.currentIdentity().code == Identity.DRIVER.code) {
            resources.getStringArray(R.array.fragment_transport_top_tab_title)
        } else {
            resources.getStringArray(R.array.dispatch_fragment_transport_top_tab_title)
        }
        binding.tabTopSubTitle.visibility = View.VISIBLE
        for (title in tabTitle) {
            binding.tabTopSubTitle.addTab(binding.tabTopSubTitle.newTab().setText(title))
        }

        // Maps tab positions to list indexes: 0→0, 1→4, 2→3, 3→5. It then calls initData, which
        // reloads and sets up the chosen list. Clearing the search first keeps an old keyword out
        // of the new tab's query.
        binding.tabTopSubTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.etSearchCarNum.setText("")
                when (tab?.position) {
                    0 -> {//附近货源
                        tabIndex = 0
                        filterShowListener?.invoke(true)
                        binding.etSearchCarNum.visibility = View.VISIBLE
                        binding.etSearchCarNum.hint = getString(R.string.str_find_source_search_hint)
                    }
                    1 -> {//我的货源
                        tabIndex = 4
                        pageNum = 1
                        filterShowListener?.invoke(true)
                        binding.etSearchCarNum.visibility = View.VISIBLE
                        binding.etSearchCarNum.hint = getString(R.string.str_find_source_search_hint)
                    }
                    2 -> {//我的货码
                        tabIndex = 3
                        pageNum = 1
                        filterShowListener?.invoke(false)
                        // INVISIBLE hides the search box but keeps its space, so the layout does
                        // not shift on the goods-code tab.
                        binding.etSearchCarNum.visibility = View.INVISIBLE
                    }
                    3 -> {//指派货源
                        tabIndex = 5
                        pageNum = 1
                        filterShowListener?.invoke(false)
                        binding.etSearchCarNum.visibility = View.VISIBLE
                        binding.etSearchCarNum.hint = getString(R.string.str_find_assign_source_search_hint)
                    }
                }
                initData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.rvContent.layoutManager = LinearLayoutManager(context)

        //0、初始化监听器
        initListeners()

        //下拉刷新
        binding.transportSwipeRefresh.setColorSchemeResources(BaseR.color.color_blue_E4)

        // A pull-to-refresh drops all filter and location keys, resets to page 1 and reloads. On
        // the own-sources tab it also shows the filter again.
        binding.transportSwipeRefresh.setOnRefreshListener {
            requestParams.clear()
            isRefreshing = true
            pageNum = 1
            if (tabIndex == 4) {
                filterShowListener?.invoke(true)
            }
            loadCurrentTabData()
        }

        //是否显示距离
        if (IdentityManager.currentIdentity() == Identity.DISPATCHER) {
            // Only dispatchers see the distance in the nearby and followed lists.
            transportHomeAdapter.setShowDistance(true)
            focusedSourceAdapter.setShowDistance(true)
        } else {
            transportHomeAdapter.setShowDistance(false)
            focusedSourceAdapter.setShowDistance(false)
        }

        //监听列表行中 接单事件
        transportHomeAdapter.setOnReceiverClickListener(object : OrderDispatchListener {
            override fun onReceiveOrder(orderCode: String, waybillCode: String?, isContainer: Boolean) {
                updateOrderCode(orderCode, isContainer, waybillCode)
            }
        })
        focusedSourceAdapter.setOnReceiverClickListener(object : OrderDispatchListener {
            override fun onReceiveOrder(orderCode: String, waybillCode: String?, isContainer: Boolean) {
                updateOrderCode(orderCode, isContainer, waybillCode)
            }
        })
        sourceMineAdapter.setOnReceiverClickListener(object : OrderDispatchListener {
            override fun onReceiveOrder(orderCode: String, waybillCode: String?, isContainer: Boolean) {
                updateOrderCode(orderCode, isContainer, waybillCode)
            }
        })

        //2、观察接单结果，更新 UI
        viewModel.receiveOrderResult.observe(this) {
            // Handles the dispatcher's direct receive. On success the current tab reloads from
            // page 1 before the success toast; both error kinds only show their message.
            dismissLoadingDialog()
            binding.transportSwipeRefresh.isRefreshing = false
            when (it) {
                is ExpandResult.Success -> {
                    isRefreshing = true
                    pageNum = 1
                    loadCurrentTabData()
                    ToastUtil.showShort("接单成功")
                }
                is ExpandResult.Error -> {
                    ToastUtil.showShort(it.exception)
                }
                is ExpandResult.EnclosureError -> {
                    ToastUtil.showShort(it.exception)
                }
            }
        }

        // An isDregs of 0 opens the normal take-order route; any other value opens the waste
        // take-order route. It sends the stored order code, the carriage info and the stored
        // waybill code, with request code 4117 on the host activity.
        viewModel.carriageInfo.observe(this) {
            dismissLoadingDialog()
            binding.transportSwipeRefresh.isRefreshing = false
            when (it) {
                is Result.Success -> {
                    val vo = it.data as ReceiveGoodsInfoVo
                    val acceptPath =
                        if (vo.isDregs == 0) "/takeOrder/TakeOrderActivity"
                        else "/takeOrder/wasteTakeOrderActivity"
                    ARouter.getInstance().build(acceptPath)
                        .withString("RUNNING_GOODS_ITEM_EXTRA_KEY", currentOrderCode)
                        .withSerializable("ORDER_GOODS_ITEM_EXTRA_KEY", vo)
                        .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", wayBillCode)
                        .navigation(activity, 4117)
                }
                is Result.Error -> {
                    ToastUtil.showShort(it.exception)
                }
            }
        }
        //绑定 tab 列表项事件
        bindItemChildClickListeners()
        //绑定货码列表item 点击事件
        bindQrCodeClickListener()
        //观察 delete good code 请求结果
        observeDelGoodCode()
        //关注结果
        observeFocused()
        //搜索过滤
        initSearch()
        //我的货源
        observeSourceMine()
        //指派货源 列表订阅
        observeAssignSource()
        //指派货源 接单订阅
        observeApplyAppointOrder()
    }

    /**
     * 是否显示筛选
     */
    override fun onHiddenChanged(hidden: Boolean) {
        // On becoming visible again, the parent shows the filter only when tab position 0 or 1 is
        // selected.
        super.onHiddenChanged(hidden)
        if (!hidden && isAdded) {
            if (binding.tabTopSubTitle.selectedTabPosition == 0
                || binding.tabTopSubTitle.selectedTabPosition == 1
            ) {
                filterShowListener?.invoke(true)
            } else {
                filterShowListener?.invoke(false)
            }
        }
    }


    /* 重新定位后信号接收处*/
    @Subscribe(tags = [Tag("LOCATION_RX_BUS_TAG_KEY")])
    fun onLocationSucceedMessage(success: Int) {
        // A location update reloads the current tab; for the nearby tab this picks up the new
        // coordinates and restarts at page 1.
        loadCurrentTabData()
    }

    @Subscribe(tags = [Tag("reset_tag")])
    fun changeStatus(position: String) {

    }

    @Subscribe(tags = [Tag("refresh_good_code_tag")])
    fun refreshList(type: String) {

    }

    /**
     * fragment 恢复时刷新当前 tab 数据
     */
    override fun onResume() {
        // Every resume reloads the current tab from page 1 as a refresh, so returning from a
        // detail or take-order screen shows fresh data.
        super.onResume()
        isRefreshing = true
        pageNum = 1
        loadCurrentTabData()
    }

}
