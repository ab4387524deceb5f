/*
 * Shows one of three paged lists on a single RecyclerView, chosen by the "type" intent extra: 0
 * for history sources, 1 for followed sources, 2 for the code folder. initView reads the type,
 * binds the matching adapter and fires the first loadData, and init registers LiveData observers
 * that write each page into that adapter. All three lists share pageNum: pull-to-refresh resets it
 * to 1, load-more increments it, and the observers read it to choose between replacing and
 * appending. Tapping "receive" on a source item goes through applyRunningGoodsCode, which branches
 * to a container flow, a direct dispatcher receive, or a carriage-info lookup that routes to a
 * take-order screen.
 */
package com.dorvilix.chaohaoyun.transport.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.dialog.CommonAskDialog
import com.dorvilix.chaohaoyun.dialog.ImageDialog
import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.entity.GoodCodeBean
import com.dorvilix.chaohaoyun.entity.ReceiveGoodsInfoVo
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.ext.showAskDialog
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.transport.R as TransportR
import com.dorvilix.chaohaoyun.transport.adapter.QrCodePackageAdapter
import com.dorvilix.chaohaoyun.transport.adapter.TransportHomeAdapter
import com.dorvilix.chaohaoyun.transport.databinding.LayoutOldFindGoodsListBinding
import com.dorvilix.chaohaoyun.transport.viewmodel.TransportViewModel
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.utils.request
import com.dorvilix.chaohaoyun.vo.ExpandResult
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OldFindGoodsListActivity : BaseActivity<LayoutOldFindGoodsListBinding, TransportViewModel>() {
    
    /**
     * Holds the code of the item whose receive button was last tapped; observeCarriageInfo
     * forwards it as RUNNING_GOODS_ITEM_EXTRA_KEY, so it must be set before the carriage info
     * result arrives.
     */
    var runningGoodsCode: String?=null
    /**
     * Forwarded unchanged as WAY_BILL_CODE_ITEM_EXTRA_KEY alongside runningGoodsCode; nothing in
     * this class assigns it.
     */
    var wayBillCode: String? = null // 运单code
    
    /**
     * Read once from the intent in initView; a value other than 0, 1 or 2 matches no branch in
     * initListByType or loadData, so no adapter is bound and nothing loads.
     */
    private var listType = 0
    // 参数集合
    private val queryParams = hashMapOf<String, Any>()
    /**
     * Shared page cursor for whichever list is shown, starting at 1; observers use pageNum == 1 to
     * replace the list and any other value to append.
     */
    private var pageNum = 1
    /**
     * Lazily built so only the list actually shown is created; assign mode is on only when the
     * current identity is DISPATCHER.
     */
    private val historyAdapter by lazy {
        TransportHomeAdapter(arrayListOf(), 4).apply {
            setAssignMode(IdentityManager.instance.getIdentity() == Identity.DISPATCHER)
            setSelectionMode(true)
            setShowDistance(false)
        }
    }
    private val focusedSourceAdapter by lazy {
        TransportHomeAdapter(arrayListOf(), 1).apply {
            setAssignMode(IdentityManager.instance.getIdentity() == Identity.DISPATCHER)
            setSelectionMode(false)
        }
    }
    /**
     * Backs list type 2; its items are GoodCodeBean rather than TransportBean.SourceData.
     */
    private val qrCodePackageAdapter by lazy { QrCodePackageAdapter(arrayListOf()) }

    /**
     * Every observer is registered regardless of listType, but only the LiveData that loadData's
     * branch triggers normally emits.
     */
    override fun init() {
        // 历史
        observeHistoryList()
        // 已关注
        observeFocusedList()
        // 码夹
        observeGoodCodeList()

        observeFocusedResult()
        observeDelGoodCode()
        observeReceiveResult()
        observeCarriageInfo()
    }
    
    override fun initView() {
        listType = intent.getIntExtra("type", 0)

        initRefreshLayout()
        initListByType()
    }

    private fun initRefreshLayout() {
        binding.srlContent.setColorSchemeResources(R.color.color_blue_E4)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        // Pull-to-refresh goes back to page 1, so the next result replaces the list instead of
        // appending.
        binding.srlContent.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        pageNum = 1
        loadData()
    }

    private fun observeCarriageInfo() {
        // Hides loading and the refresh spinner first, so both clear on success and error alike.
        viewModel.carriageInfo.observe(this) {
            hideLoadingDialog()
            binding.srlContent.isRefreshing = false
            when (it) {
                is Result.Success -> {
                    val data = it.data as ReceiveGoodsInfoVo

                    // isDregs == 0 routes to the normal take-order screen and any other value to
                    // the waste one; both receive the same three extras, with the full
                    // ReceiveGoodsInfoVo passed as a Serializable.
                    if (data.isDregs == 0) {
                        val takeOrderActivity = "/takeOrder/TakeOrderActivity"
                        ARouter.getInstance().build(takeOrderActivity)
                            .withString("RUNNING_GOODS_ITEM_EXTRA_KEY", runningGoodsCode)
                            .withSerializable("ORDER_GOODS_ITEM_EXTRA_KEY",data)
                            .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", wayBillCode)
                            .navigation(this@OldFindGoodsListActivity, 4117)
                    }else{
                        val wasteTakeOrderActivity = "/takeOrder/wasteTakeOrderActivity"
                        ARouter.getInstance().build(wasteTakeOrderActivity)
                            .withString("RUNNING_GOODS_ITEM_EXTRA_KEY", runningGoodsCode)
                            .withSerializable("ORDER_GOODS_ITEM_EXTRA_KEY",data)
                            .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", wayBillCode)
                            .navigation(this@OldFindGoodsListActivity, 4117)
                    }
                }
                is Result.Error -> {
                    ToastUtil.show(it.exception)
                }
            }
        }
    }

    private fun observeReceiveResult() {
        // A successful receive reloads from page 1 so the taken item's new state shows; both error
        // variants only toast.
        viewModel.receiveOrderResult.observe(this) {
            hideLoadingDialog()
            binding.srlContent.isRefreshing = false
            when (it) {
                is ExpandResult.Success -> {
                    pageNum = 1
                    loadData()
                    ToastUtil.show("接单成功")
                }
                is ExpandResult.Error -> {
                    ToastUtil.show(it.exception)
                }
                is ExpandResult.EnclosureError -> {
                    ToastUtil.show(it.exception)
                }
            }
        }
    }

    private fun observeHistoryList() {
        // Paging rule shared by all three list observers: a page with fewer than 10 items ends
        // load-more. For example, page 1 returns 10 and load-more stays open; page 2 returns 3,
        // which are appended for 13 rows, and loadMoreEnd stops further requests.
        viewModel.mineSourceResult.observe(this) {
            binding.srlContent.isRefreshing = false
            when(it) {
                is Result.Success -> {
                    // A null payload returns early, so the spinner stops but the list and
                    // load-more state stay as they were.
                    val data = it.data ?: return@observe
                    if (pageNum == 1) {
                        historyAdapter.setList(data.sourceData)
                    } else {
                        historyAdapter.addData(data.sourceData)
                    }
                    if (data.sourceData.size < 10) {
                        historyAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        historyAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
                is Result.Error -> {
                    ToastUtil.show(it.exception ?: "未知错误")
                    if (pageNum > 1) {
                        pageNum--
                        historyAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    private fun observeFocusedList() {
        // Same replace/append and under-10 end rule as the history list, applied to a plain list
        // payload.
        viewModel.focusedSourceList.observe(this) {
            binding.srlContent.isRefreshing = false
            when(it) {
                is Result.Success -> {
                    val data = it.data ?: return@observe
                    if (pageNum == 1) {
                        focusedSourceAdapter.setList(data)
                    } else {
                        focusedSourceAdapter.addData(data)
                    }
                    if (data.size < 10) {
                        focusedSourceAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        focusedSourceAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
                is Result.Error -> {
                    ToastUtil.show(it.exception ?: "未知错误")
                    if (pageNum > 1) {
                        pageNum--
                        focusedSourceAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    private fun observeGoodCodeList() {
        // Same paging rule for the code folder; the empty view set in showQrCodeFolder shows when
        // page 1 is empty.
        viewModel.goodCodeList.observe(this) {
            binding.srlContent.isRefreshing = false
            when (it) {
                is Result.Success -> {
                    val data = it.data ?: return@observe
                    if (pageNum == 1) {
                        qrCodePackageAdapter.setList(data)
                    } else {
                        qrCodePackageAdapter.addData(data)
                    }
                    if (data.size < 10) {
                        qrCodePackageAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        qrCodePackageAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
                is Result.Error -> {
                    ToastUtil.show(it.exception ?: "未知错误")
                    if (pageNum > 1) {
                        pageNum--
                        qrCodePackageAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    private fun observeDelGoodCode() {
        // After a successful delete the list reloads using the current pageNum, which is not reset
        // here.
        viewModel.delGoodCodeResult.observe(this) {
            hideLoadingDialog()
            when (it) {
                is Result.Success -> {
                    loadData()
                }
                is Result.Error -> {
                    ToastUtil.show(it.exception)
                }
            }
        }
    }

    private fun observeFocusedResult() {
        // Handles both follow and unfollow results, because toggleFocus sends either call into
        // this one LiveData.
        viewModel.focusedSourceResult.observe(this) {
            hideLoadingDialog()
            when (it) {
                is Result.Success -> {
                    ToastUtil.show("操作成功")
                    pageNum = 1
                    loadData()
                }
                is Result.Error -> {
                    ToastUtil.show(it.exception)
                }
            }
        }
    }

    private fun initListByType() {
        // Exactly one show function runs; each binds its adapter and ends with the first loadData.
        when(listType) {
            // 历史货源
            0 -> {
                showHistoryList()
            }
            // 已关注货源
            1 -> {
                showFocusedList()
            }
            // 我的码夹
            2 -> {
                showQrCodeFolder()
            }
        }
    }

    /**
     * The false argument is passed straight to setupTitleBar from the base class.
     */
    private fun setTitleText(text: String) {
        setupTitleBar(text, false)
    }

    private fun showHistoryList() {
        setTitleText("历史货源")
        binding.rvContent.adapter = historyAdapter
        historyAdapter.setEmptyView(layoutInflater.inflate(R.layout.commom_empty_recycler_view, null, false))
        // Only the code and isContainer are used; waybillCode is ignored here.
        historyAdapter.setOnReceiverClickListener { code, waybillCode, isContainer ->
            applyRunningGoodsCode(code, isContainer)
        }
        // The regular and waste-style follow buttons both toggle follow, and several image and
        // detail views open the waybill code image.
        historyAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as TransportBean.SourceData
            when (view.id) {
                TransportR.id.tvFocused -> {
                    toggleFocus(data)
                }
                TransportR.id.tvWasteFocused -> {
                    toggleFocus(data)
                }
                TransportR.id.item_near_source_detail,
                TransportR.id.btn_waste_status,
                TransportR.id.transport_img_view_cym,
                TransportR.id.transport_img_view_cym_normal -> {
                    showWayBillCode(data)
                }
                TransportR.id.tvDetail,
                TransportR.id.tvWasteDetail -> {
                    // The detail screen gets the order code and waybill code of the tapped row.
                    ARouter.getInstance().build("/sourceDetail/NormalSourceDetailActivity")
                        .withString("order_code", data.orderCode)
                        .withString(" wayBill_code", data.waybillCode)
                        .navigation()
                }
            }
        }
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as TransportBean.SourceData
            ARouter.getInstance().build("/sourceDetail/NormalSourceDetailActivity")
                .withString("order_code", data.orderCode)
                .withString(" wayBill_code", data.waybillCode)
                .navigation()
        }

        // Auto load-more calls the listener near the list end; clicks on the end view are disabled
        // so a finished list cannot be re-requested by tapping.
        historyAdapter.loadMoreModule.isEnableLoadMore = true
        historyAdapter.loadMoreModule.isAutoLoadMore = true
        historyAdapter.loadMoreModule.enableLoadMoreEndClick = false
        historyAdapter.loadMoreModule.setOnLoadMoreListener {
            pageNum += 1
            loadData()
        }
        loadData()
    }

    private fun showFocusedList() {
        setTitleText("关注货源")
        binding.rvContent.adapter = focusedSourceAdapter
        focusedSourceAdapter.setEmptyView(layoutInflater.inflate(R.layout.commom_empty_recycler_view, null, false))
        // Repeats the assign-mode setting already applied when the adapter was created.
        focusedSourceAdapter.setAssignMode(IdentityManager.instance.getIdentity() == Identity.DISPATCHER)
        focusedSourceAdapter.setOnReceiverClickListener { code, waybillCode, isContainer ->
            applyRunningGoodsCode(code, isContainer)
        }

        focusedSourceAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = focusedSourceAdapter.data[position]
            // Every row in the followed list is marked as followed before dispatch, so toggleFocus
            // always takes the unfollow path with its confirmation dialog here.
            data.driverFollow = 1
            when (view.id) {
                TransportR.id.tvFocused -> {
                    toggleFocus(data)
                }
                TransportR.id.tvWasteFocused -> {
                    toggleFocus(data)
                }
                TransportR.id.item_near_source_detail,
                TransportR.id.transport_img_view_cym,
                TransportR.id.transport_img_view_cym_normal,
                TransportR.id.btn_waste_status -> {
                    showWayBillCode(data)
                }
                TransportR.id.tvDetail,
                TransportR.id.tvWasteDetail -> {
                    ARouter.getInstance().build("/sourceDetail/NormalSourceDetailActivity")
                        .withString("order_code", data.orderCode)
                        .withString(" wayBill_code", data.waybillCode)
                        .navigation()
                }
            }
        }
        // Same load-more setup as the history list, routed through loadMoreFocused.
        focusedSourceAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            isAutoLoadMore = true
            enableLoadMoreEndClick = false
            setOnLoadMoreListener {
                loadMoreFocused()
            }
        }
        focusedSourceAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as TransportBean.SourceData
            ARouter.getInstance().build("/sourceDetail/NormalSourceDetailActivity")
                .withString("order_code", data.orderCode)
                .withString(" wayBill_code", data.waybillCode)
                .navigation()
        }
        loadData()
    }

    private fun loadMoreFocused() {
        pageNum += 1
        loadData()
    }

    /**
     * driverFollow null or 0 means add a follow at once, passing the user's identity code and an
     * empty second argument; any other value, such as 1, asks for confirmation before deleting.
     * Loading is shown only once the request is actually sent.
     */
    private fun toggleFocus(data: TransportBean.SourceData) {
        // 未关注或关注状态未知时添加关注，否则确认后取消关注
        val driverFollow = data.driverFollow
        if (driverFollow == null || driverFollow.toInt() == 0) {
            showLoadingDialog()
            viewModel.addFocusedSource(
                UserInfoManager.instance.getIdentityCode(), "", data.orderCode
            )
        } else {
            showAskDialog("确定要取消关注吗？") {
                showLoadingDialog()
                viewModel.deleteFocusedSource(data.orderCode)
            }
        }
    }

    /**
     * Turns the spinner on before each request; every list observer turns it off when its result
     * arrives.
     */
    private fun loadData() {
        binding.srlContent.isRefreshing = true
        queryParams["pageSize"] = 10
        queryParams["pageNum"] = pageNum
        when(listType) {
            // 历史货源
            0 -> {
                // The dispatcher flag and the shared map, with pageSize 10, select and page the
                // history query.
                viewModel.queryMineSource(IdentityManager.instance.getIdentity() == Identity.DISPATCHER, queryParams)
            }
            // 已关注货源
            1 -> {
                // The followed and code-folder queries take pageNum directly; page size 10 is
                // assumed by the observers' under-10 check.
                viewModel.queryFocusedSource(pageNum, null)
            }
            // 我的码夹
            2 -> {
                viewModel.queryGoodCode(pageNum)
            }
        }
    }

    /**
     * Container items go through the container flow whatever the identity; otherwise
     * dispatchers receive the order directly and other identities fetch carriage info, whose
     * observer opens a take-order screen.
     */
    private fun applyRunningGoodsCode(code: String, isContainer: Boolean) {
        runningGoodsCode = code
        if (isContainer) {
            takeContainerOrder(code)
        } else {
            if (IdentityManager.instance.getIdentity() == Identity.DISPATCHER) {
                binding.srlContent.isRefreshing = true
                // Sends the code with "1" and every remaining argument null; the result comes back
                // through observeReceiveResult.
                viewModel.doReceiverOrder(code, "1", null, null, null, null, null)
            } else {
                binding.srlContent.isRefreshing = true
                runningGoodsCode = code
                viewModel.loadCarriageInfo(code)
            }
        }
    }

    /**
     * Waybill check runs first; only when it passes is container info fetched. A failed check
     * hides loading and shows the returned message.
     */
    private fun takeContainerOrder(code: String) {
        showLoadingDialog()
        viewModel.checkWaybill { result, message ->
            if (result) {
                viewModel.getContainerInfo(code) { entity, info, isSuccess ->
                    if (isSuccess) {
                        // Navigates when the container info passes, with the waybill flag true
                        // only when info equals "50002"; a failure with a non-null info shows it
                        // as a toast.
                        navigateToContainerOrder(entity, info == "50002")
                    } else if (info != null) {
                        ToastUtil.show(info)
                    }
                }
            } else {
                hideLoadingDialog()
                ToastUtil.show(message)
            }
        }
    }

    /**
     * The container entity goes as a Parcelable under "data", and it may be null.
     */
    private fun navigateToContainerOrder(entity: ContainerOrderEntity?, containerIsHaveWaybill: Boolean) {
        ARouter.getInstance().build("/container/TakeOrderActivity")
            .withParcelable("data", entity)
            .withBoolean("CONTAINER_IS_HAVE_WAYBILL", containerIsHaveWaybill)
            .navigation()
    }

    /**
     * The code folder sets no load-more listener, so loadData runs only on open, refresh and after
     * a delete.
     */
    private fun showQrCodeFolder() {
        setTitleText("我的码夹")
        binding.rvContent.adapter = qrCodePackageAdapter
        qrCodePackageAdapter.setEmptyView(layoutInflater.inflate(R.layout.commom_empty_recycler_view, null, false))
        // Only the delete view is handled; it asks for confirmation before anything is removed.
        qrCodePackageAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as GoodCodeBean
            when (view.id) {
                TransportR.id.item_qr_code_package_delete -> {
                    showDeleteConfirm(data)
                }
            }
        }
        qrCodePackageAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as GoodCodeBean
            openGoodCodeSource(data)
        }
        loadData()
    }

    private fun showDeleteConfirm(data: GoodCodeBean) {
        // 先显示确认弹窗
        val deleteConfirmDialog = CommonAskDialog(this)
        deleteConfirmDialog.setMessage(getString(R.string.str_delete_confirm))
        // The dialog is passed along so it can be dismissed before the delete request goes out.
        deleteConfirmDialog.setOnConfirm {
            confirmDeleteGoodCode(deleteConfirmDialog, data)
        }
        deleteConfirmDialog.show()
    }

    private fun confirmDeleteGoodCode(dialog: CommonAskDialog, data: GoodCodeBean) {
        dialog.dismiss()
        // The result arrives through observeDelGoodCode, which reloads the list on success.
        viewModel.delGoodCode(data.id)
    }

    private fun openGoodCodeSource(data: GoodCodeBean) {
        // Opens the source screen for this code, passing the bean under the "data" extra.
        Intent(this, GoodCodeSourceActivity::class.java).let {
            it.putExtra("data", data)
            startActivity(it)
        }
    }

    /**
     * Requests the waybill code image for the row's order and shows it in an ImageDialog;
     * orderCode must be non-null, because the non-null assertion throws otherwise.
     */
    private fun showWayBillCode(data: TransportBean.SourceData) {
        showLoadingDialog()
        // The request runs on Dispatchers.Default inside lifecycleScope, so it is cancelled if the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.Default) {
            val response = request {
                NetWorkRequest.realService(IService::class.java).getWaybillCode(data.orderCode!!)
            }
            if (response is Result.Success) {
                // With a null payload on success, loading is not hidden and no dialog appears.
                response.data?.let {
                    hideLoadingDialog()
                    withContext(Dispatchers.Main) {
                        withContext(Dispatchers.Main) {
                            // The dialog is built and shown on the main dispatcher, since views
                            // are touched there.
                            ImageDialog(this@OldFindGoodsListActivity).apply {
                                setImageUrl(it)
                            }.show()
                        }
                    }
                }
            }

            // On error the loading is hidden and the exception message is shown in a warning
            // snackbar.
            if (response is Result.Error) {
                hideLoadingDialog()
                showWarnSnackBar(response.exception)
            }
        }
    }

}
