/*
 * Shows the user's own goods sources in a paged, searchable, pull-to-refresh list and sends taps
 * to detail pages, a waybill-code image or an order-taking screen. initView reads the dispatcher
 * flag and wires the observers, adapter, load-more, refresh and search. initData attaches the
 * click handlers and the RecyclerView. onResume then always requests the first page. pageNum,
 * firstPage and queryParams are shared by every query path: the mineSourceResult observer uses
 * firstPage to decide between replacing and appending rows. Receiver clicks store runningGoodsCode
 * and wayBillCode so the carriageInfo observer can pass them on when it navigates.
 */
package com.dorvilix.chaohaoyun.transport.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.dialog.ImageDialog
import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.entity.ReceiveGoodsInfoVo
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.transport.R
import com.dorvilix.chaohaoyun.transport.adapter.TransportHomeAdapter
import com.dorvilix.chaohaoyun.transport.databinding.FragmentMineSourceLayoutBinding
import com.dorvilix.chaohaoyun.transport.viewmodel.TransportViewModel
import com.dorvilix.chaohaoyun.utils.SourceListSelectedManager
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.Result
import com.hwangjr.rxbus.RxBus
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.OrderDispatchListener
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks

/**
 * Implements OrderDispatchListener so the adapter can forward its order-taking button clicks to
 * onReceiveOrder.
 */
class SourceMineFragment :
    BaseFragment<FragmentMineSourceLayoutBinding, TransportViewModel>(),
    OrderDispatchListener {
    // 选择回调
    var onSelectCallback: (() -> Unit)? = null

    /**
     * initView overwrites this from the arguments. It is passed as isDispatcher to every list query
     * and to the adapter's setAssignMode.
     */
    var isDispatcher = false
    /**
     * Set by the host and invoked when the default-car button is clicked; nothing happens while it
     * is null.
     */
    var defaultCarCallback: (() -> Unit)? = null
    /**
     * Stored by onReceiveOrder and read by the carriageInfo observer, which forwards it to the
     * take-order page.
     */
    private var runningGoodsCode: String? = null
    /**
     * Shadowed by the onReceiveOrder parameter of the same name, so that method assigns it
     * through this.
     */
    private var wayBillCode: String? = null

    // 适配器
    private var adapter = TransportHomeAdapter(arrayListOf(), 4)

    // 当前页码
    private var pageNum = 1

    // 每页多少数据
    private val pageSize = 10

    // 是否是第一页
    private var firstPage = true

    // 最后的搜索数据
    private val queryParams = hashMapOf<String, Any>()

    /**
     * 处理Item点击
     */
    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every adapter item is a TransportBean.SourceData; any other item type makes the
        // cast throw.
        val data = adapter.data[position] as TransportBean.SourceData
        // Whether a callback is set picks the mode: selecting an item for a host screen, or
        // browsing to details.
        if (onSelectCallback != null) {
            // The selection goes into the shared SourceListSelectedManager before the callback
            // runs, so the callback can read it there.
            SourceListSelectedManager.setSelected(adapter.data[position] as TransportBean.SourceData)
            // 回调不为空 则在原先界面处理选择状态
            onSelectCallback?.invoke()
        } else {
            // 回调为空 则跳转到详情界面
            ARouter.getInstance().build("/sourceDetail/NormalSourceDetailActivity").withString("order_code", data.orderCode)
                .withString(" wayBill_code", data.waybillCode)
                .navigation()
        }
    }

    /**
     * 处理子View点击
     */
    private fun handleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data[position] as TransportBean.SourceData
        when (view.id) {
            // Both detail views open the same page as a plain item tap.
            R.id.tvDetail, R.id.tvWasteDetail -> {
                ARouter.getInstance().build("/sourceDetail/NormalSourceDetailActivity").withString("order_code", data.orderCode)
                    .withString(" wayBill_code", data.waybillCode)
                    .navigation()
            }

            // These views request the waybill code. The waybillCodeResult observer dismisses the
            // loading dialog and shows the image.
            R.id.btn_waste_status,
            R.id.item_near_source_detail,
            R.id.transport_img_view_cym,
            R.id.transport_img_view_cym_normal
            -> {
                // If orderCode is null, no dialog appears and no request is made.
                data.orderCode?.let {
                    showDefaultLoadingDialog()
                    viewModel.getWaybillCode(it)
                }
            }
        }
    }

    /**
     * 设置下一页加载监听
     */
    private fun setupLoadMore() {
        adapter.loadMoreModule.apply {
            setOnLoadMoreListener {
                loadNextPage()
            }
            isEnableLoadMore = true
            isAutoLoadMore = true
            // With this false, a first page too short to fill the screen does not trigger
            // load-more by itself.
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    /**
     * 加载下一页
     */
    private fun loadNextPage() {
        // Clearing firstPage makes the mineSourceResult observer append the rows instead of
        // replacing the list.
        firstPage = false
        // For example, after the first page pageNum goes from 1 to 2, and it is written into
        // queryParams before the request.
        pageNum++
        queryParams["pageNum"] = pageNum
        // queryParams still holds the pageSize and licenseNumber from the last queryList or
        // refreshList, so later pages keep the same filter.
        viewModel.queryMineSource(isDispatcher = isDispatcher, map = queryParams)
    }

    /**
     * 设置数据监听
     */
    private fun observeData() {
        // 运单码请求结果
        viewModel.waybillCodeResult.observe(this) { result: Result<String> ->
            dismissLoadingDialog()
            when (result) {
                is Result.Success -> {
                    val dialog = ImageDialog(requireContext())
                    // The successful result's data string is handed straight to
                    // ImageDialog.setImageUrl.
                    dialog.setImageUrl(result.data)
                    dialog.show()
                }

                is Result.Error -> {
                    showWarnSnackBar(result.exception)
                }
            }
        }

        // One observer serves first-page loads, refreshes and later pages. It always stops the
        // refresh spinner, because refresh and receiver clicks both turn it on.
        viewModel.mineSourceResult.observe(this){ result: Result<TransportBean?> ->
            dismissLoadingDialog()
            binding.mineSourceRefresh.isRefreshing = false
            when (result) {
                is Result.Success -> {
                    result.data?.let {
                        // When firstPage is set, setList replaces the old rows. After a search
                        // this drops the results of earlier pages.
                        if (firstPage) {
                            it.sourceData?.let { list ->
                                adapter.setList(list)
                            }
                        } else {
                            it.sourceData?.let { it1 -> adapter.addData(it1) }
                        }
                        // A short page ends paging. For example, 7 rows with pageSize 10 calls
                        // loadMoreEnd, while exactly 10 calls loadMoreComplete and allows another
                        // request. A null sourceData leaves the load-more state as it was.
                        it.sourceData?.let { list ->
                            if (list.size < pageSize) {
                                adapter.loadMoreModule.loadMoreEnd()
                            } else {
                                adapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                }

                is Result.Error -> {
                    // Falls back to a fixed message when the error carries no exception text.
                    ToastUtil.show(result.exception ?: "未知错误")
                    // Marks load-more as failed so the adapter's footer can offer another attempt.
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    /**
     * 设置搜索绑定
     */
    private fun setupSearch() = binding.run {
        // Only the keyboard's search action runs a query. Typing alone does not.
        etSearchCarNum.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            handleSearchAction(v, actionId, event)
        }
        etSearchCarNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear icon is shown only while the field has text.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    ivClose.visibility = View.GONE
                } else {
                    ivClose.visibility = View.VISIBLE
                }
            }
        })
        // Throttled clicks. Clearing a non-empty field also reruns the query, which stores an
        // empty licenseNumber in queryParams.
        ivClose.throttleClicks {
            if (binding.etSearchCarNum.text.isNotEmpty()) {
                binding.etSearchCarNum.setText("")
                queryList()
            }
        }
    }

    /**
     * 处理搜索框监听
     */
    private fun handleSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Any other editor action is ignored. Returning false leaves the event unconsumed, so the
        // default IME handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 搜索请求
            pageNum = 1
            KeyboardUtils.hideSoftInput(v)
            queryList()
        }
        return false
    }

    /**
     * 查询列表数据
     */
    private fun refreshList() {
        // Pull-to-refresh leaves licenseNumber untouched, so it reloads with the last searched
        // value and not the text currently in the field.
        firstPage = true
        pageNum = 1
        queryParams["pageNum"] = pageNum
        queryParams["pageSize"] = pageSize
        viewModel.queryMineSource(isDispatcher, queryParams)
    }

    /**
     * 查询列表数据
     */
    private fun queryList() {
        // Resets paging and then reads the current search text, so each call starts again from
        // page 1 with the latest filter.
        firstPage = true
        pageNum = 1
        queryParams["pageSize"] = pageSize
        queryParams["pageNum"] = pageNum
        binding.etSearchCarNum.text?.let {
            queryParams["licenseNumber"] = it.toString()
        }
        viewModel.queryMineSource(isDispatcher = isDispatcher, map = queryParams)
    }

    /**
     * 集装箱订单 - 接单
     */
    private fun takeContainerOrder(orderCode: String) {
        // The loading dialog is dismissed here only when checkWaybill fails.
        showDefaultLoadingDialog()
        // 1、查询运单是否存在
        viewModel.checkWaybill { isCheck: Boolean, message: String? ->
            if (isCheck) {
                // 2、查询集装箱开单信息
                viewModel.getContainerInfo(orderCode) { containerOrderEntity: ContainerOrderEntity?, code: String?, isSuccess: Boolean ->
                    if (isSuccess) {
                        // The code returned with a successful container lookup decides the
                        // isHaveWayBill flag passed to openTakeOrderPage.
                        when (code) {
                            // code 为 50002 时按已有运单打开接单界面
                            "50002" -> {
                                openTakeOrderPage(containerOrderEntity, true)
                            }
                            else -> {
                                // 跳转到集装箱接单界面
                                openTakeOrderPage(containerOrderEntity, false)
                            }
                        }
                    } else {
                        // On failure, the returned code string itself is shown as the toast text.
                        code?.let { ToastUtil.show(it) }
                    }
                }
            } else {
                dismissLoadingDialog()
                ToastUtil.show(message)
            }
        }
    }

    /**
     * 打开接单界面
     */
    private fun openTakeOrderPage(containerOrderEntity: ContainerOrderEntity?, isHaveWayBill: Boolean) {
        // 跳转到集装箱接单界面
        ARouter.getInstance().build("/container/TakeOrderActivity")
            .withParcelable("data", containerOrderEntity)
            .withBoolean("CONTAINER_IS_HAVE_WAYBILL", isHaveWayBill)
            .navigation()
    }

    /**
     * 更新默认车辆按钮显示
     */
    fun updateDefaultCar() {
        // Any Throwable from identity lookup or view access is printed and swallowed, so external
        // callers of this public method never crash.
        try {
            // Identities other than dispatcher and driver leave the button's visibility as it was.
            if (IdentityManager.identity() == Identity.DISPATCHER) {
                binding.findSourceDefaultCar.visibility = View.GONE
            } else if (IdentityManager.identity() == Identity.DRIVER) {
                binding.findSourceDefaultCar.visibility = View.VISIBLE
            }
            UserInfoManager.userInfo?.driver?.let {
                // The vehicle number is shown when a default vehicle exists, otherwise a fixed
                // placeholder. Nothing changes when the user has no driver info.
                val defCarNo = it.defVehicle?.let { vehicle -> vehicle.number.toString() } ?: "暂无默认承运车辆"
                try {
                    binding.findSourceDefaultCar.text = defCarNo
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 设置适配器
     */
    private fun setupAdapter() {
        // 设置列表
        adapter.apply {
            // 是否为调度员
            setAssignMode(isDispatcher)

            // 不显示选中
            setShowFocus(false)

            // 设置空布局
            setEmptyView(
                LayoutInflater.from(requireContext())
                    .inflate(com.dorvilix.chaohaoyun.base.R.layout.commom_empty_recycler_view, null, false)
            )

            // 实现OrderDispatchListener接口
            setOnReceiverClickListener(this@SourceMineFragment)
        }
    }

    /**
     * 观察接单信息结果
     */
    private fun observeReceiverInfo() {
        // Answers the loadCarriageInfo call from onReceiveOrder and clears the spinner that call
        // turned on.
        viewModel.carriageInfo.observe(this) { result: Result<ReceiveGoodsInfoVo?> ->
            dismissLoadingDialog()
            binding.mineSourceRefresh.isRefreshing = false
            when (result) {
                is Result.Success -> {
                    val data = result.data
                    // An isDregs() value of 0 opens the normal take-order page. Any other value
                    // opens the waste take-order page.
                    val path =
                        if ((result.data as ReceiveGoodsInfoVo).isDregs == 0) "/takeOrder/TakeOrderActivity" else "/takeOrder/wasteTakeOrderActivity"
                    // The stored runningGoodsCode and wayBillCode travel with the data. navigation
                    // with the activity and a request code starts the page for a result.
                    ARouter.getInstance().build(path)
                        .withString("RUNNING_GOODS_ITEM_EXTRA_KEY", runningGoodsCode)
                        .withSerializable("ORDER_GOODS_ITEM_EXTRA_KEY", data as ReceiveGoodsInfoVo)
                        .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", wayBillCode)
                        .navigation(activity, 4117)
                }

                is Result.Error -> {
                    ToastUtil.show(result.exception)
                }
            }
        }
    }

    /**
     * 接单按钮点击事件
     */
    override fun onReceiveOrder(orderCode: String, wayBillCode: String?, isContainer: Boolean) {
        // Dispatchers are stopped here, for container and normal orders alike.
        if (IdentityManager.identity() == Identity.DISPATCHER) {
            ToastUtil.show("渣土项目调度者无需接单, 系统会自动生成!")
            return
        }
        // Container orders go through the waybill check and container lookup. Other orders load
        // carriage info.
        if (isContainer) {
            takeContainerOrder(orderCode)
        } else {
            this.wayBillCode = wayBillCode
            // The refresh spinner doubles as the loading indicator until carriageInfo reports
            // back.
            binding.mineSourceRefresh.isRefreshing = true
            this.runningGoodsCode = orderCode
            viewModel.loadCarriageInfo(runningGoodsCode = orderCode)
        }
    }

    override fun initData() {
        adapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, view, position)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            handleItemChildClick(adapter, view, position)
        }
        // The adapter is attached here, while setupAdapter and setupLoadMore configure the same
        // instance from initView.
        binding.mineSourceRv.layoutManager = LinearLayoutManager(activity)
        binding.mineSourceRv.adapter = adapter
        // Registers the carriageInfo observer that receiver clicks depend on.
        observeReceiverInfo()
    }

    override fun initView() {
        // Defaults to false when the arguments or the key are missing.
        isDispatcher = arguments?.getBoolean("IS_DISPATCHER_EXTRA") ?: false
        // Observers are registered before any query, so the onResume request always has a
        // listener.
        observeData()
        setupAdapter()
        setupLoadMore()
        binding.mineSourceRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.color_main))
        binding.mineSourceRefresh.setOnRefreshListener {
            refreshList()
        }
        setupSearch()
        updateDefaultCar()
        binding.findSourceDefaultCar.throttleClicks {
            defaultCarCallback?.invoke()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends any RxBus registration of this fragment when it is destroyed.
        RxBus.get().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads page 1 with the current search text, so the list refreshes after
        // returning from detail or take-order pages.
        queryList()
    }

    companion object
}
