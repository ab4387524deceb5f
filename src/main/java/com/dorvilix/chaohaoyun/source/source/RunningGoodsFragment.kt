/*
 * Shows the driver's order list in a tabbed, paged RecyclerView and drives the dialogs and screens
 * that act on each order. Tab 0 requests pages through queryPageAppointOrder and every other tab
 * through queryPageRunningGoods. Both send the shared queryParams map, and pages arriving on
 * getRunningGoodsLiveData fill the adapter. Row callbacks and item clicks start view-model
 * requests whose LiveData observers open dialogs or activities; their results come back through
 * onActivityResult or further LiveData and end in a reload. Appointed orders arrive as a list and
 * are stepped through one at a time in a single reused AssignmentDialog. A location-gated binding
 * to TrackService is made in onStart and released in onStop.
 */
package com.dorvilix.chaohaoyun.source.source

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.dialog.AssignmentDialog
import com.dorvilix.chaohaoyun.dialog.CommonApplyDialog
import com.dorvilix.chaohaoyun.dialog.ImageDialog
import com.dorvilix.chaohaoyun.entity.AppointOrder
import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.entity.RunningDetailBean
import com.dorvilix.chaohaoyun.ext.showNewApplyDialog
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.ext.showSucceedSnackBar
import com.dorvilix.chaohaoyun.service.TrackService
import com.dorvilix.chaohaoyun.source.activity.TakeOrderActivity
import com.dorvilix.chaohaoyun.source.activity.TransportDetailActivity
import com.dorvilix.chaohaoyun.source.activity.TransportDetailMapActivity
import com.dorvilix.chaohaoyun.source.activity.WasteTakeOrderActivity
import com.dorvilix.chaohaoyun.source.adapter.RunningGoodsDynamicAdapter
import com.dorvilix.chaohaoyun.source.databinding.LayoutSourceListBinding
import com.dorvilix.chaohaoyun.source.viewmodel.SourceViewModel
import com.dorvilix.chaohaoyun.source.viewmodel.getContainerInfo
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.Result
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dorvilix.chaohaoyun.core.ClickThrottle
import com.dorvilix.chaohaoyun.core.OrderDispatchListener
import com.dorvilix.chaohaoyun.core.LocationStateUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.RunningDetailListener
import com.dorvilix.chaohaoyun.core.TabLayoutUtils
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.source.R as SourceR

/**
 * The paging state (queryParams, pageNum, pageSize, loadingMore) is shared by every load path, so
 * any new way of loading data should go through reloadFromFirstPage, resetQueryParams or
 * onLoadMore rather than editing these fields directly.
 */
class RunningGoodsFragment : BaseFragment<LayoutSourceListBinding, SourceViewModel>() {
    /**
     * Filled in initTabs from a string array; one tab is added per entry, in array order.
     */
    private lateinit var mTitles: Array<String>
    /**
     * Position in appointOrders of the order currently shown in the assignment dialog; reset to 0
     * whenever a new non-empty list arrives and advanced only by advanceAppointOrder.
     */
    private var currentAppointOrderIndex = 0
    /**
     * Set by the host through setOnDefaultVehicleClick; while it is null, clicks on the
     * default-car view do nothing.
     */
    private var defaultVehicleClickCallback: (() -> Unit)? = null
    /**
     * Assigned only in onServiceConnected, so it stays null until the binding made in onStart has
     * connected.
     */
    private var trackService: TrackService? = null

    // 仅在已绑定轨迹服务时解绑
    private var isTrackServiceBound = false
    /**
     * Built from an appointed order whenever no dialog is added, and reused while one is; it is set
     * back to null after the last order in appointOrders has been handled.
     */
    private var assignmentDialog: AssignmentDialog? = null
    private lateinit var mRunningGoodsAdapter: RunningGoodsDynamicAdapter
    /**
     * Together with currentWaybillCode, stored by onReceiveOrder for orders without a waybill and
     * read later by the getWaybillCodeLiveData observer when it builds the take-order intent.
     */
    private var currentOrderCode: String? = null
    private var currentWaybillCode: String? = null
    /**
     * One-based page index: onLoadMore increments it, while reloadFromFirstPage and
     * resetQueryParams set it back to 1.
     */
    private var pageNum = 1
    /**
     * Compared with the size of each returned page to decide whether more pages exist, so it must
     * match the "pageSize" value sent in queryParams.
     */
    private var pageSize = 10
    /**
     * Sent with every list query; it holds "pageNum", "pageSize" and any filter keys merged in by
     * applyFilterConditions.
     */
    private var queryParams = hashMapOf<String, Any?>()
    /**
     * True from onLoadMore until the next reloadFromFirstPage or resetQueryParams; it decides whether an incoming page
     * is handed to the adapter as an appended page or as a first page.
     */
    private var loadingMore = false
    /**
     * One throttle is shared by item clicks and the waybill observer, so a click shortly before a
     * result arrives can make that result be ignored.
     */
    private val clickThrottle = ClickThrottle()
    /**
     * Holds the latest non-empty list of appointed orders; it is cleared and refilled as a whole,
     * never merged.
     */
    private val appointOrders = arrayListOf<AppointOrder>()
    /**
     * Last map returned by the filter screen; it is replaced, not merged, on each result for
     * request 8193.
     */
    var filterConditions = hashMapOf<String, Any?>() // 筛选条件

    /**
     * Registers the list-page observer once; all tab loads and paging requests report through this
     * single LiveData.
     */
    override fun initData() {
        updateDefaultVehicleText()
        viewModel.getRunningGoodsLiveData().let {
            // Bound to the fragment's lifecycle, so pages arriving while the fragment is stopped
            // are delivered when it starts again.
            it.observe(this) { result ->
                requireActivity().runOnUiThread {
                    dismissLoadingDialog()
                }
                // The refresh spinner is stopped for every result, including errors and results
                // without data.
                binding.srlContent.isRefreshing = false
                when (result) {
                    is Result.Success -> {
                        result.data?.let { queryData ->
                            if (loadingMore) {
                                mRunningGoodsAdapter.addData(queryData.list)
                            } else {
                                // For an empty first page, a fresh empty ArrayList is passed
                                // instead of the returned list.
                                if (queryData.list.isEmpty()) {
                                    mRunningGoodsAdapter.setList(arrayListOf())
                                } else {
                                    mRunningGoodsAdapter.setList(queryData.list)
                                }
                            }
                            // 分页控制逻辑
                            if (queryData.list.size < pageSize) {
                                mRunningGoodsAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                mRunningGoodsAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }

                    is Result.Error -> {
                        // Only a failed first page gives the adapter an empty list through
                        // setNewInstance; a failed next page keeps the rows already shown.
                        if (!loadingMore) {
                            mRunningGoodsAdapter.setNewInstance(arrayListOf())
                        }
                        // loadMoreFail is called for every error, whether it came from a first
                        // page or a next page.
                        mRunningGoodsAdapter.loadMoreModule.loadMoreFail()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The order matters: the tab listener is registered before the tabs are added, and the adapter
     * is created in initRecyclerView before initListeners uses the lateinit mRunningGoodsAdapter.
     */
    override fun initView() {
        this.binding.srlContent.setColorSchemeResources(SourceR.color.color_main)
        this.binding.srlContent.setOnRefreshListener {
            this.onRefreshLayout()
        }
        // Because the listener exists before initTabs adds any tab, the first tab that TabLayout
        // selects when it is added fires onTabSelected and starts the first load.
        this.initTabListeners()

        this.initTabs()
        this.observeViewModel()
        this.initRecyclerView()
        this.initListeners()
        // This runs only if trackService is already non-null here; the lambda reloads the current
        // tab from page 1 and swallows any exception.
        trackService?.refresh = {
            try {
                this.reloadFromFirstPage(this.binding.tabTop.selectedTabPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        this.observeAppointOrders()
    }

    /**
     * Stores the host's handler; initListeners invokes it when the default-car view is
     * single-clicked.
     */
    fun setOnDefaultVehicleClick(onDefaultVehicleClick: () -> Unit) {
        defaultVehicleClickCallback = onDefaultVehicleClick
    }

    /**
     * Row action from the adapter: a container order goes through the container take-order flow,
     * otherwise its receive-goods info is queried.
     */
    private val rowActionListener: OrderDispatchListener =
        object :
            OrderDispatchListener {
            override fun onReceiveOrder(
                orderCode: String,
                wayBillCode: String?,
                isContainer: Boolean,
            ) {
                if (isContainer) {
                    this@RunningGoodsFragment.takeContainerOrder(orderCode)
                } else {
                    viewModel.loadCarriageInfo(orderCode)
                    // These codes are kept for the getReceiveGoodsLiveData observer, which puts
                    // them into the intent it starts.
                    currentOrderCode = orderCode
                    currentWaybillCode = wayBillCode
                }
            }
        }

    /**
     * Row callbacks for cancelling a waybill: with the fragment's dialog, or after the row's own.
     */
    private val itemListener: RunningDetailListener =
        object : RunningDetailListener {
            override fun onRunningStatus(position: Int) {
                val item = mRunningGoodsAdapter.data[position]
                // A null or 0.0 deposit gets a plain confirm dialog; any other deposit, for
                // example 200.0, goes to showDepositCancelDialog, which warns that the deposit is
                // kept.
                if (item.cashDeposit == null || item.cashDeposit == 0.0) {
                    val dialog = CommonApplyDialog(requireContext())
                    dialog.setTitleText("确定要取消此条运单吗？")
                    dialog.setContentText("取消后需重新接单")
                    dialog.setOnConfirm {
                        // With a null waybillCode, confirming only closes the dialog and sends no
                        // request; no loading dialog is shown on this path.
                        item.waybillCode?.let { it1 ->
                            this@RunningGoodsFragment.viewModel.cancelOrder(it1)
                        }
                        dialog.dismiss()
                    }
                    dialog.show()
                } else {
                    this@RunningGoodsFragment.showDepositCancelDialog(item)
                }
            }

            override fun onRunningDetail(item: RunningDetailBean?) {
                // The row's own cancel dialog was confirmed: the waybill is cancelled, and the
                // cancel observer reloads the list. A null waybillCode does nothing at all.
                item?.waybillCode?.let { waybillCode ->
                    this@RunningGoodsFragment.showDefaultLoadingDialog()
                    viewModel.cancelOrder(waybillCode)
                }
            }
        }

    // 定位权限请求
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        this.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions -> this.onPermissionResult(permissions) }

    /**
     * Two async steps: checkWaybill must report true before getContainerInfo is called, and only a
     * successful container lookup leads to navigation.
     */
    private fun takeContainerOrder(orderCode: String) {
        this.showDefaultLoadingDialog()
        this.viewModel.checkWaybill { isHaveWayBill: Boolean, message: String? ->
            if (isHaveWayBill) {
                // The container lookup is the suspend getContainerInfo of the view model's package,
                // which hands a special code such as "50002" to the callback.
                lifecycleScope.launch {
                    getContainerInfo(this@RunningGoodsFragment.viewModel, orderCode) { queryData: ContainerOrderEntity?, code: String?, success: Boolean ->
                        if (success) {
                            // Only the code "50002" sets CONTAINER_IS_HAVE_WAYBILL to true; every
                            // other success code opens the same screen with false.
                            if ("50002" == code) {
                                navigateToTakeOrder(queryData, true)
                            } else {
                                navigateToTakeOrder(queryData, false)
                            }
                        } else if (code != null) {
                            ToastUtil.show(code)
                        }
                    }
                }
            } else {
                // When checkWaybill reports false, its message is shown and the loading dialog is
                // closed.
                dismissLoadingDialog()
                ToastUtil.show(message)
            }
        }
    }

    /**
     * Routes to the container take-order screen with the entity as a Parcelable (it may be null)
     * and the waybill flag.
     */
    private fun navigateToTakeOrder(
        entity: ContainerOrderEntity?,
        isHaveWayBill: Boolean,
    ) {
        ARouter
            .getInstance()
            .build(
                "/container/TakeOrderActivity",
            ).withParcelable(
                "data",
                entity,
            ).withBoolean(
                "CONTAINER_IS_HAVE_WAYBILL",
                isHaveWayBill,
            ).navigation()
    }

    /**
     * Wires the default-car click, the row clicks and the filter button; mRunningGoodsAdapter must
     * already exist.
     */
    private fun initListeners() {
        // 点击默认车辆
        binding.runningSourceDefaultCar.throttleClicks {
            this@RunningGoodsFragment.defaultVehicleClickCallback?.invoke()
        }

        // 注册条目分发
        mRunningGoodsAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int -> this.onItemClick(adapter, view, position) }
        mRunningGoodsAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int -> this.onItemChildClick(adapter, view, position) }

        // 筛选
        binding.tvFilter.throttleClicks {
            // data is the same map object as queryParams, so removing the paging keys here also
            // removes them from queryParams until a reload puts "pageNum" back.
            val data = queryParams
            data.remove("pageNum")
            data.remove("pageSize")
            // The current params are sent as JSON, and request code 8193 is the code
            // onActivityResult matches to read the chosen filters.
            ARouter
                .getInstance()
                .build(
                    "/filter/WaybillFilterActivity",
                ).withString(
                    "data",
                    Gson().toJson(data),
                ).withString("type", "TRANSPORT_FRAGMENT")
                .navigation(this@RunningGoodsFragment.activity, 8193)
        }
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The item is fetched before the view check, so a bad position or element type throws even
        // for child views other than img_view_cym.
        val item = adapter.data[position] as RunningDetailBean
        if (view.id != R.id.img_view_cym) return
        // Only the img_view_cym child reaches this point; a null orderCode leaves the loading
        // dialog open with no request sent.
        this.showDefaultLoadingDialog()
        item.orderCode?.let { viewModel.loadWaybillCode(it) }
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Rapid repeat taps are dropped before any item lookup.
        if (this.clickThrottle.isFastClick()) {
            return
        }
        val item = adapter.data[position] as RunningDetailBean
        val status = item.status
        // 条目点击
        if ((status == -1) || (status == 0) || (status == 1)) {
            // Statuses -1, 0 and 1 open SourceDetailActivity; status 2 opens the map detail; any
            // other status opens TransportDetailActivity.
            val sourceIntent = Intent(this.activity, SourceDetailActivity::class.java)
            sourceIntent.putExtra("order_code", item.orderCode)
            sourceIntent.putExtra(" wayBill_code", item.waybillCode)
            // A null receiveOrder counts as false; only the value 1 gives true.
            val isReceiverOrder = (item.receiveOrder != null) && item.receiveOrder == 1
            sourceIntent.putExtra("is_receiver_order", isReceiverOrder)
            this@RunningGoodsFragment.startActivity(sourceIntent)
        } else if (status == 2) {
            // The row position is passed along with the waybill code to both transport detail
            // screens.
            val transportIntent = Intent(this.activity, TransportDetailMapActivity::class.java)
            transportIntent.putExtra(" wayBill_code", item.waybillCode)
            transportIntent.putExtra("position", position)
            this@RunningGoodsFragment.startActivity(transportIntent)
        } else {
            val transportIntent = Intent(this.activity, TransportDetailActivity::class.java)
            transportIntent.putExtra(" wayBill_code", item.waybillCode)
            transportIntent.putExtra("position", position)
            this@RunningGoodsFragment.startActivity(transportIntent)
        }
    }

    /**
     * Observers for the image query, waybill cancellation and receive-goods info; each of them
     * closes the loading dialog first.
     */
    private fun observeViewModel() {
        // 查询图片并展示
        viewModel.getWaybillCodeLiveData().observe(this) { result ->
            dismissLoadingDialog()
            // On success the returned data is shown as an image URL in a new ImageDialog.
            if (result is Result.Success) {
                val dialog = ImageDialog(requireContext())
                dialog.setImageUrl(result.data)
                dialog.show()
            } else if (result is Result.Error) {
                showWarnSnackBar(
                    result.exception,
                )
            }
        }

        // 取消运单结果
        viewModel.getCancelContainerLiveData().observe(this) { result ->
            dismissLoadingDialog()
            // A successful cancel clears all filters as well as paging before reloading the
            // current tab.
            if (result is Result.Success) {
                this.resetQueryParams()
                this.loadListForTab(binding.tabTop.selectedTabPosition)
                showSucceedSnackBar(
                    "取消成功",
                )
            } else if (result is Result.Error) {
                showWarnSnackBar(
                    result.exception,
                )
            }
        }

        // 查询是否可以接单
        viewModel.getReceiveGoodsLiveData().observe(this.activity as AppCompatActivity) { result ->
            dismissLoadingDialog()
            // This observer uses the activity as its lifecycle owner, so it stays registered for
            // the activity's lifetime rather than the fragment view's.
            when (result) {
                is Result.Success -> {
                    // A result that arrives within the throttle window of a recent click is
                    // dropped and opens nothing.
                    if ((
                            this.clickThrottle
                                .isFastClick()
                        )
                    ) {
                        return@observe
                    }
                    val queryData = result.data
                    val targetClass: Class<*>
                    val intent = Intent()
                    // An isDregs value of 0 opens TakeOrderActivity; any other value opens
                    // WasteTakeOrderActivity.
                    if (queryData.isDregs == 0) {
                        targetClass = TakeOrderActivity::class.java
                        intent.setClass(this.requireContext(), targetClass)
                    } else {
                        targetClass = WasteTakeOrderActivity::class.java
                        intent.setClass(this.requireContext(), targetClass)
                    }
                    intent.putExtra(
                        "RUNNING_GOODS_ITEM_EXTRA_KEY",
                        this.currentOrderCode,
                    )
                    intent.putExtra(
                        "ORDER_GOODS_ITEM_EXTRA_KEY",
                        queryData,
                    )
                    // The intent is then started through the host activity with request code 4117,
                    // which onActivityResult answers with a reset and reload.
                    intent.putExtra(
                        "WAY_BILL_CODE_ITEM_EXTRA_KEY",
                        this.currentWaybillCode,
                    )
                    (this.context as AppCompatActivity)
                        .startActivityForResult(
                            intent,
                            4117,
                        )
                }

                is Result.Error -> {
                    showWarnSnackBar(
                        result.exception,
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Loads the running list with the current queryParams; the check order matters, because
     * isAdded is tested before requireActivity, which throws when the fragment is detached.
     */
    fun loadRunningList() {
        if (
            !this.isAdded ||
            requireActivity().isDestroyed
        ) {
            return
        }
        // The spinner is turned on here and turned off by the getRunningGoodsLiveData observer.
        binding.srlContent.isRefreshing = true
        viewModel.queryPageRunningGoods(queryParams)
    }

    /**
     * Same guard and spinner as loadRunningList, but it requests appointed orders.
     */
    fun loadOtherList() {
        if (
            !this.isAdded ||
            requireActivity().isDestroyed
        ) {
            return
        }
        binding.srlContent.isRefreshing = true
        viewModel.queryPageAppointOrder(queryParams)
    }

    /**
     * 加载列表数据
     *
     * @param tabPos tab页索引
     */
    fun loadListForTab(tabPos: Int?) {
        // Only index 0 loads the appointed list; a null index also goes to the running list,
        // because null is not equal to 0.
        if (tabPos == 0) {
            loadOtherList()
        } else {
            loadRunningList()
        }
    }

    /**
     * Requests the next page of the current tab; for example, pageNum 1 becomes 2 and "pageNum"
     * becomes 2 in queryParams, with loadingMore set so the result is appended.
     */
    private fun onLoadMore() {
        this.loadingMore = true
        pageNum++
        queryParams["pageNum"] = pageNum
        this.loadListForTab(binding.tabTop.selectedTabPosition)
    }

    /**
     * Styles the TabLayout and then adds the tabs; the listener from initTabListeners is already
     * attached at this point.
     */
    private fun initTabs() {
        TabLayoutUtils.setup(binding.tabTop)
        this.mTitles =
            this.resources.getStringArray(
                SourceR.array.fragment_running_goods_top_tab_title,
            )
        for (title in this.mTitles) {
            val tab =
                binding.tabTop.newTab().let {
                    it.setText(title)
                    it
                }
            binding.tabTop.addTab(tab)
        }
    }

    /**
     * 刷新布局
     */
    private fun onRefreshLayout() {
        this.reloadFromFirstPage(binding.tabTop.selectedTabPosition)
    }

    /**
     * 应用筛选条件数据
     */
    private fun applyFilterConditions(filterConditions: HashMap<String, Any?>) {
        // The badge does not count "goodsTypeName"; for example, {goodsTypeName, goodsType, area}
        // shows 2, while {goodsType, area} also shows 2.
        if (filterConditions.size > 0) {
            binding.tvFilterNumber.visibility = View.VISIBLE
            if (filterConditions.containsKey("goodsTypeName")) {
                binding.tvFilterNumber.text = (filterConditions.size - 1).toString()
            } else {
                binding.tvFilterNumber.text = filterConditions.size.toString()
            }
            // Earlier filter keys are cleared first, so only the keys of the new map remain.
            resetQueryParams()
            queryParams.putAll(filterConditions)
        } else {
            binding.tvFilterNumber.visibility = View.GONE
            binding.tvFilterNumber.text = "0"
            // An empty filter map clears every earlier filter key through resetQueryParams.
            resetQueryParams()
        }
        // Paging is forced back to page 1 with size 10 before reloading, matching the default
        // pageSize field.
        queryParams["pageNum"] = 1
        queryParams["pageSize"] = 10
        this.reloadFromFirstPage(binding.tabTop.selectedTabPosition)
    }

    /**
     * Requests fine location and foreground-service location together; the answer arrives in
     * onPermissionResult.
     */
    private fun onPermissionRationaleConfirm(dialog: DialogInterface, which: Int): Unit {
        this.permissionLauncher.launch(
            arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.FOREGROUND_SERVICE_LOCATION",
            ),
        )
    }

    /**
     * Declining the rationale only shows a toast; onStart will show the rationale again the next
     * time it runs without permission.
     */
    private fun onPermissionRationaleCancel(dialog: DialogInterface, which: Int): Unit {
        Toast.makeText(this.requireContext(), "未授予权限，无法记录轨迹", Toast.LENGTH_SHORT)
            .show()
    }

    // 权限结果回调
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        // Both the launcher result for fine location and a fresh PermissionUtils check must pass
        // before the service is bound.
        if ((java.lang.Boolean.TRUE == permissions["android.permission.ACCESS_FINE_LOCATION"]) &&
            LocationStateUtils.hasLocationPermission(this.requireContext())
        ) {
            // Calls onStart again so that its permission branch binds TrackService now that the
            // permission is held.
            this.onStart()
        } else {
            Toast.makeText(this.requireContext(), "需要定位权限才能启用轨迹服务", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Shows the reused dialog, or updates it with item if it is already added to the fragment
     * manager.
     */
    fun showAssignmentDialog(item: AppointOrder) {
        // A dialog is built from item whenever none is added; an added one is reused.
        if (this.assignmentDialog?.isAdded != true) {
            this.assignmentDialog =
                AssignmentDialog.create(item)
        }
        // The callback is re-attached on every call so that it refers to the current dialog
        // instance.
        assignmentDialog?.let {
            it.setOnClickCallBack(AssignmentCallback(it, this))
        }
        assignmentDialog?.let {
            // A dialog that is not added is shown with an empty tag; an added one only receives
            // the new item through update.
            when (!it.isAdded) {
                true -> {
                    it.show(
                        this@RunningGoodsFragment.requireActivity().supportFragmentManager,
                        "",
                    )
                }

                false -> {
                    it.update(item)
                }

                else -> {}
            }
        }
    }

    /**
     * The confirm button cancels the waybill and shows loading; the other button opens a message
     * page to the shipper.
     */
    fun showDepositCancelDialog(item: RunningDetailBean) {
        this.requireActivity().supportFragmentManager.let { it1 ->
            showNewApplyDialog(
                it1,
                "取消运单押金<font color='#E55C5C'>定金(" + item.cashDeposit + ")元</font>将用于支付违约金， 不予退还，请勿随意取消。 如有特殊原因请及时与货主进行联系取消。",
                "仍要取消",
                "联系货主",
                onConfirm = {
                    item.waybillCode?.let { it1 ->
                        this@RunningGoodsFragment.showDefaultLoadingDialog()
                        // The result of this cancel is handled by the getCancelContainerLiveData
                        // observer, which resets the params and reloads.
                        this@RunningGoodsFragment.viewModel.cancelOrder(it1)
                    }
                },
                onCancel = {
                    val sender = item.vgMatchExtra?.shipperAdminCode ?: ""
                    this.openMessageWebPage(sender)
                },
            )
        }
    }

    /**
     * Opens the message web page with messageType "1" and the given sender, which is an empty
     * string when the shipper code is missing.
     */
    fun openMessageWebPage(sender: String) {
        ARouter
            .getInstance()
            .build(
                "/web/MessageWebActivity",
            ).withString("messageType", "1")
            .withString("sender", sender)
            .withString("senderAppCode", "YOUR_SENDER_APP_CODE")
            .navigation(
                this.context,
            )
    }

    /**
     * Called after each successful appoint action; with three orders, the index moves 0→1→2, and
     * at index 2 the dialog is dismissed, cleared and the list reloaded.
     */
    fun advanceAppointOrder() {
        ToastUtils.showShort(
            "操作成功",
        )
        // Because of size - 1, an index already on the last element never moves past the list.
        if (currentAppointOrderIndex < appointOrders.size - 1) {
            currentAppointOrderIndex++
            assignmentDialog?.update(appointOrders.get(currentAppointOrderIndex))
        } else {
            assignmentDialog?.dismiss()
            assignmentDialog = null
            this.reloadFromFirstPage(this.binding.tabTop.selectedTabPosition)
        }
    }

    /**
     * Registers the appoint-action result observer and the appointed-order list observer; both are
     * bound to the fragment's lifecycle.
     */
    fun observeAppointOrders() {
        // 取消或指定报价
        this.viewModel.getAppointActionLiveData().observe(this) { result ->
            dismissLoadingDialog()
            // A failed appoint action keeps the dialog on the same order and only shows the error
            // text.
            if (result is Result.Success) {
                this.advanceAppointOrder()
            } else if (result is Result.Error) {
                ToastUtils.showShort(
                    result.exception,
                )
            }
        }
        // 指定的订单
        this.viewModel.getAppointOrderLiveData().observe(this) { result ->
            if (result is Result.Success) {
                // A null or empty list changes nothing, so any dialog already open keeps its
                // current order.
                val queryData = result.data
                if (queryData != null) {
                    if (queryData.size > 0) {
                        // The whole list is replaced and the index reset before the first order is
                        // shown.
                        this.appointOrders.clear()
                        this.currentAppointOrderIndex = 0
                        this.appointOrders.addAll(queryData)
                        this.showAssignmentDialog(
                            appointOrders.get(
                                this.currentAppointOrderIndex,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the adapter with the row and item listeners; it must run before initListeners and
     * before any page result arrives.
     */
    fun initRecyclerView() {
        this.mRunningGoodsAdapter =
            RunningGoodsDynamicAdapter(
                this.requireActivity(),
                this.rowActionListener,
                this.itemListener,
            )
        binding.rvContent.layoutManager = LinearLayoutManager(this.activity)
        binding.rvContent.adapter = this.mRunningGoodsAdapter

        // The adapter starts with an empty list, and setEmptyView receives the empty-view layout.
        this.mRunningGoodsAdapter.setList(arrayListOf<RunningDetailBean>())
        this.mRunningGoodsAdapter.setEmptyView(R.layout.commom_empty_recycler_view)

        // Load more fires automatically, even when the first page does not fill the screen, and
        // clicking the end footer does not reload.
        val loadMoreModule = this.mRunningGoodsAdapter.loadMoreModule
        loadMoreModule.let {
            it.isAutoLoadMore = true
            it.isEnableLoadMoreIfNotFullPage = true
            it.enableLoadMoreEndClick = false
            it.setOnLoadMoreListener { this.onLoadMore() }
        }
    }

    /**
     * Every tab selection, including the first one, reloads from page 1 while keeping the filter
     * keys.
     */
    fun initTabListeners() {
        binding.tabTop.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    this@RunningGoodsFragment.reloadFromFirstPage(tab?.getPosition())
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            },
        )
        // When no tab has been added yet, getTabAt returns null and nothing is selected.
        binding.tabTop.getTabAt(0)?.select()
    }

    /**
     * Only Activity.RESULT_OK is handled; 8193 carries the filter result and
     * 4117 follows the take-order screen.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 8193) {
                if (data != null) {
                    val extras = data.getExtras()
                    if (extras != null) {
                        // The filter extra is cast to HashMap without a type check, so a value of
                        // another type throws ClassCastException.
                        val conditions = extras.get("FILTER_CONDITIONS_RESULT_KEY")
                        if (conditions != null) {
                            this.filterConditions =
                                conditions as HashMap<String, Any?>
                            this.applyFilterConditions(this.filterConditions)
                        }
                    }
                }
            } else if (requestCode == 4117) {
                // Shows loading, clears filters and paging, then reloads the current tab.
                this.showDefaultLoadingDialog()
                this.resetQueryParams()
                this.loadListForTab(binding.tabTop.selectedTabPosition)
            }
        }
    }

    /**
     * Each time the fragment becomes visible again, the user info is refreshed and the current tab
     * reloads from page 1.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // 显示时刷新
            viewModel.refreshUserInfo()
            this.reloadFromFirstPage(binding.tabTop.selectedTabPosition)
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the user info is refreshed here; the list itself is not reloaded on resume.
        if (this.isVisible) {
            viewModel.refreshUserInfo()
        }
    }

    // 生命周期管理
    override fun onStart() {
        // Binding needs location permission; without it, the rationale dialog is shown each time
        // the fragment starts.
        super.onStart()
        if (LocationStateUtils.hasLocationPermission(this.requireContext())) {
            Intent(this.requireContext(), TrackService::class.java).also { intent ->
                this.requireContext().bindService(
                    intent,
                    trackServiceConnection,
                    Context.BIND_AUTO_CREATE,
                )
            }
            // The flag is set right after bindService so that onStop knows to unbind; unbinding a
            // connection that was never bound throws IllegalArgumentException.
            isTrackServiceBound = true
        } else {
            this.showPermissionRationale()
        }
    }

    /**
     * Unbinds only when onStart bound the service, then clears the flag so a repeated onStop does
     * nothing.
     */
    override fun onStop() {
        super.onStop()
        if (isTrackServiceBound) {
            this.requireContext().unbindService(trackServiceConnection)
            isTrackServiceBound = false
        }
    }

    /**
     * Bus event handler: clears filters and paging, then reloads the current tab; the title
     * argument is not read.
     */
    @Subscribe(tags = [Tag("RX_BUS_REFRESH_RUN_GOODS_LIST_TAG")])
    fun refreshList(title: String) {
        this.resetQueryParams()
        loadListForTab(
            this.binding.tabTop.selectedTabPosition,
        )
    }

    /**
     * Reloads the selected tab from page 1 without touching filter keys, unlike resetQueryParams,
     * which clears them.
     */
    fun reloadFromFirstPage(selectedTab: Int?) {
        // Clearing loadingMore makes the next page be treated as a first page instead of being
        // appended.
        loadingMore = false
        pageNum = 1
        queryParams["pageNum"] = pageNum
        // 根据当前tab状态加载数据
        loadListForTab(selectedTab)
        // 通知宿主Activity刷新
        activity.let {
            // The host activity is notified only if it implements RefreshCallback, and any
            // exception it throws is printed and ignored.
            if (it is RefreshCallback) {
                kotlin.runCatching {
                    it.onRefresh()
                }.onFailure { throwable ->
                    throwable.printStackTrace()
                }
            }
        }
        // The default-car text is re-read from UserInfoManager on every reload.
        updateDefaultVehicleText()
    }

    /**
     * Implemented by a host activity that wants to be told whenever this list reloads from page 1.
     */
    interface RefreshCallback {
        fun onRefresh()
    }

    /**
     * Explains why location is needed; confirming launches the permission request and cancelling
     * shows a toast.
     */
    fun showPermissionRationale() {
        AlertDialog
            .Builder(requireContext())
            .setTitle("权限请求")
            .setMessage("为了提供轨迹记录功能，我们需要访问您的位置信息，并在前台运行服务。请允许权限以正常使用该功能。")
            .setPositiveButton(
                "确定",
            ) { dialog: DialogInterface, which: Int -> this.onPermissionRationaleConfirm(dialog, which) }
            .setNegativeButton(
                "取消",
            ) { dialog: DialogInterface, which: Int -> this.onPermissionRationaleCancel(dialog, which) }
            .show()
    }

    /**
     * 重置查询参数
     */
    fun resetQueryParams() {
        // Removes every filter key and restores page 1 with size 10, so only the two paging keys
        // remain.
        queryParams.clear()
        loadingMore = false
        pageNum = 1
        pageSize = 10
        queryParams["pageNum"] = pageNum
        queryParams["pageSize"] = pageSize
    }

    /**
     * Resets and reloads the current tab; any exception is printed and not rethrown.
     */
    fun safeReload() {
        try {
            resetQueryParams()
            loadListForTab(
                binding.tabTop.selectedTabPosition,
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps trackService only when the binder is a TrackService.LocalBinder; a disconnect leaves
     * the field unchanged.
     */
    private val trackServiceConnection: ServiceConnection =
        object : ServiceConnection {
            override fun onServiceConnected(
                name: ComponentName,
                service: IBinder,
            ) {
                if (service is TrackService.LocalBinder) {
                    trackService = service.getService()
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {
            }
        }

    /**
     * Leaves the text unchanged when there is no user info or driver, and shows a placeholder when
     * the driver has no default vehicle.
     */
    fun updateDefaultVehicleText() {
        val userInfo = UserInfoManager.getUserInfo()
        if (userInfo != null) {
            val driver = userInfo!!.driver
            if (driver != null) {
                val vehicle = driver!!.defVehicle
                // The vehicle number is converted with toString, so a null number would appear as
                // the text "null".
                val carNumber = if (vehicle != null) vehicle!!.number.toString() else "暂无默认承运车辆"
                //更新TextView内容
                try {
                    binding.runningSourceDefaultCar.text = carNumber
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 指派弹窗点击回调
     */
    private class AssignmentCallback(
        private val dialog: AssignmentDialog,
        private val fragment: RunningGoodsFragment,
    ) : AssignmentDialog.Callback {
        /**
         * A non-null value sends the appoint request with loading shown, and its result comes back
         * through getAppointActionLiveData; a null value only closes the dialog.
         */
        override fun onConfirm(value: String?) {
            if (value != null) {
                fragment.showDefaultLoadingDialog()
                fragment.viewModel.applyAppoint(value)
            } else {
                dialog.dismiss()
            }
        }

        /**
         * Mirrors onConfirm: a non-null value cancels the appointment through the view model, and
         * a null value only closes the dialog.
         */
        override fun onCancel(value: String?) {
            if (value != null) {
                fragment.showDefaultLoadingDialog()
                fragment.viewModel.cancelAppoint(value)
            } else {
                dialog.dismiss()
            }
        }
    }
}
