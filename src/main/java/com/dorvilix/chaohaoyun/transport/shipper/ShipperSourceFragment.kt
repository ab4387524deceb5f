/*
 * Shows a paged, pull-to-refresh list of goods sources for one shipper, whose code arrives in the
 * fragment arguments and is stored on the shared TransportViewModel before any list request.
 * initData registers LiveData observers and then asks for page one; each list reply replaces or
 * appends rows depending on pageNum, and a ten-row threshold decides whether load-more ends. Row
 * clicks lead to focus toggling, order taking, a waybill image lookup or the detail screen. Focus
 * and take-order replies arrive through their own observers, which close the loading dialog opened
 * before each call. A caller may register totalCallback to receive the total count reported with
 * the first page.
 */
package com.dorvilix.chaohaoyun.transport.shipper

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.base.R.layout
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.dialog.ImageDialog
import com.dorvilix.chaohaoyun.entity.ReceiveGoodsInfoVo
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.transport.R
import com.dorvilix.chaohaoyun.transport.adapter.TransportHomeAdapter
import com.dorvilix.chaohaoyun.transport.databinding.ShipperSourceFragmentBinding
import com.dorvilix.chaohaoyun.transport.viewmodel.TransportViewModel
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.utils.safeApiCall
import com.dorvilix.chaohaoyun.vo.ExpandResult
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShipperSourceFragment :
    BaseFragment<ShipperSourceFragmentBinding, TransportViewModel>() {

    companion object {
        /**
         * Builds the fragment with the shipper code under "SHIPPER_CODE", the same key initData
         * reads back.
         */
        fun newInstance(code: String): ShipperSourceFragment {
            val fragment = ShipperSourceFragment()
            fragment.arguments = bundleOf("SHIPPER_CODE" to code)
            return fragment
        }
    }

    /**
     * Page index sent to getShipperSourceList; 1 means the reply replaces the list, and loadMore
     * raises it one page at a time.
     */
    private var pageNum = 1

    private val adapter: TransportHomeAdapter by lazy {
        TransportHomeAdapter(ArrayList(), 3)
    }

    /**
     * Stays null until setTotalCallback is called, in which case the total is simply not reported.
     */
    private var totalCallback: ((Int) -> Unit)? = null

    /**
     * goodsCode and wayBillCode are saved by takeOrder so observeCarriageInfo can forward them
     * when the carriage reply arrives later.
     */
    private var goodsCode: String? = null
    private var wayBillCode: String? = null

    /**
     * The shipper code is stored first because every later list request relies on it; a missing
     * argument becomes an empty string.
     */
    override fun initData() {
        viewModel.shipperCode = arguments?.getString("SHIPPER_CODE") ?: ""
        observeReceiveResult()
        observeCarriageInfo()
        observeFocusResult()
        observeSourceList()
        loadFirstPage()
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.setAssignMode(IdentityManager.identity == Identity.DISPATCHER)
        adapter.setOnReceiverClickListener { orderCode, waybillCode, isContainer ->
            takeOrder(orderCode, waybillCode, isContainer)
        }
        // The focus buttons on normal and waste rows share one toggle, and both the detail and
        // image views fetch the waybill image; each row is cast to SourceData.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val bean = baseQuickAdapter.data[position] as TransportBean.SourceData
            when (view.id) {
                R.id.tvFocused -> {
                    focusSource(bean)
                }
                R.id.tvWasteFocused -> {
                    focusSource(bean)
                }
                R.id.item_near_source_detail,
                R.id.transport_img_view_cym_normal -> {
                    queryWayBillCode(bean)
                }
            }
        }
        adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            navigateToDetail(baseQuickAdapter, position)
        }
        binding.recyclerView.adapter = adapter
        // Load-more fires on its own at the bottom of the list, but not while the first page is
        // too short to fill the screen.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        val emptyView = layoutInflater.inflate(layout.commom_empty_recycler_view, null, false)
        adapter.setEmptyView(emptyView)
        binding.srlContent.setColorSchemeResources(com.dorvilix.chaohaoyun.transport.R.color.color_main)
        binding.srlContent.setOnRefreshListener {
            refreshList()
        }
    }

    /**
     * Registers the receiver of the total source count, which is invoked only when page 1 arrives.
     */
    fun setTotalCallback(updateNum: (Int) -> Unit) {
        totalCallback = updateNum
    }

    /**
     * Dispatchers take the order at once through doReceiverOrder, whose reply is handled in
     * observeReceiveResult; other identities fetch carriage info first, handled in
     * observeCarriageInfo. Both branches open a loading dialog that the matching observer
     * dismisses.
     */
    fun takeOrder(
        goodsCode: String,
        wayBillCode: String?,
        isContainer: Boolean
    ) {
        this.goodsCode = goodsCode
        this.wayBillCode = wayBillCode
        if (isContainer) {
            notYetImplemented()
        } else {
            if (IdentityManager.identity == Identity.DISPATCHER) {
                showDefaultLoadingDialog()
                viewModel.doReceiverOrder(
                    goodsCode, "1", null, null, null, null, null
                )
            } else {
                showDefaultLoadingDialog()
                viewModel.loadCarriageInfo(goodsCode)
            }
        }
    }

    fun notYetImplemented() {
        TODO("Not yet implemented")
    }

    /**
     * A null sourceData leaves rows and load-more state untouched. For example, page 1 with 10
     * rows calls setList and loadMoreComplete, then page 2 with 4 rows calls addData and
     * loadMoreEnd, so no further pages are requested.
     */
    fun handleSourceList(bean: TransportBean) {
        bean.sourceData?.let {
            if (pageNum == 1) {
                totalCallback?.invoke(bean.total)
                adapter.setList(it)
            } else {
                adapter.addData(it)
            }
            if (it.size < 10) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    fun observeSourceList() {
        // The refresh spinner is stopped after every reply, load-more pages included.
        viewModel.shipperSourceData.observe(viewLifecycleOwner) {
            handleSourceList(it)
            binding.srlContent.isRefreshing = false
        }
    }

    /**
     * Uses the current pageNum, which is 1 when the fragment starts.
     */
    private fun loadFirstPage() {
        binding.srlContent.isRefreshing = true
        viewModel.getShipperSourceList(pageNum)
    }

    private fun observeFocusResult() {
        // After a successful focus change, page one is reloaded so the row's follow state comes
        // from the server; an error shows its exception text.
        viewModel.focusedSourceResult.observe(this) { result ->
            dismissLoadingDialog()
            if (result is Result.Success) {
                ToastUtil.showToast("操作成功")
                pageNum = 1
                viewModel.getShipperSourceList(pageNum)
            } else if (result is Result.Error) {
                ToastUtil.showToast(result.exception)
            }
        }
    }

    /**
     * A null driverFollow is treated like a followed source and leads to deletion; only 0 adds a
     * follow, sent with the user's identity code and an empty followCompanyCode.
     */
    private fun focusSource(bean: TransportBean.SourceData) {
        showDefaultLoadingDialog()
        // 收藏(0-未收藏,1-已收藏)
        if (bean.driverFollow == null || bean.driverFollow != 0) {
            viewModel.deleteFocusedSource(bean.orderCode)
        } else {
            viewModel.addFocusedSource(
                driverCode = UserInfoManager.getIdentityCode(),
                followTime = "",
                code = bean.orderCode
            )
        }
    }

    private fun observeReceiveResult() {
        // A successful take closes the hosting activity; both error variants show their exception
        // text.
        viewModel.receiveOrderResult.observe(this) { result ->
            dismissLoadingDialog()
            if (result is ExpandResult.Success) {
                ToastUtil.showToast("接单成功")
                activity?.finish()
            } else if (result is ExpandResult.Error) {
                ToastUtil.showToast(result.exception)
            } else if (result is ExpandResult.EnclosureError) {
                ToastUtil.showToast(result.exception)
            }
        }
    }

    private fun observeCarriageInfo() {
        viewModel.carriageInfo.observe(this) { result ->
            dismissLoadingDialog()
            when (result) {
                is Result.Success -> {
                    // isDregs 0 routes to the normal take-order screen and any other value to the
                    // waste one; the screen is opened from the activity with request code 4117.
                    val receiveGoodsInfoVo = result.data as ReceiveGoodsInfoVo
                    val path =
                        if (receiveGoodsInfoVo.isDregs == 0)
                            "/takeOrder/TakeOrderActivity"
                        else "/takeOrder/wasteTakeOrderActivity"
                    ARouter.getInstance().build(path)
                        .withString("RUNNING_GOODS_ITEM_EXTRA_KEY", goodsCode)
                        .withSerializable("ORDER_GOODS_ITEM_EXTRA_KEY", receiveGoodsInfoVo)
                        .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", wayBillCode)
                        .navigation(activity, 4117)
                }
                is Result.Error -> {
                    ToastUtil.showToast(result.exception)
                }
            }
        }
    }

    /**
     * Resetting to page 1 makes handleSourceList replace the rows and report the total again.
     */
    private fun refreshList() {
        pageNum = 1
        binding.srlContent.isRefreshing = true
        viewModel.getShipperSourceList(pageNum)
    }

    /**
     * pageNum is advanced before the request, so the reply is appended; the loading dialog is
     * shown instead of the pull spinner.
     */
    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        pageNum += 1
        binding.srlContent.isRefreshing = false
        showDefaultLoadingDialog()
        viewModel.getShipperSourceList(pageNum)
    }

    /**
     * 获取运单号，并查看图片
     * @param bean SourceData
     */
    private fun queryWayBillCode(bean: TransportBean.SourceData) {
        showDefaultLoadingDialog()
        // The request runs on Dispatchers.Default, while the image dialog is built on Main because
        // it creates views; a null result shows nothing.
        lifecycleScope.launch(Dispatchers.Default) {
            val apiResult = safeApiCall {
                val iService = NetWorkRequest.realService(IService::class.java)
                iService.getWaybillCode(bean.orderCode!!)
            }
            if (apiResult is Result.Success) {
                dismissLoadingDialog()
                apiResult.data?.let {
                    withContext(Dispatchers.Main) {
                        withContext(Dispatchers.Main) {
                            val imageDialog = ImageDialog(requireContext())
                            imageDialog.setImageUrl(it)
                            imageDialog.show()
                        }
                    }
                }
            }
            if (apiResult is Result.Error) {
                dismissLoadingDialog()
                // Errors are shown as a warning snackbar rather than a toast.
                showWarnSnackBar(apiResult.exception)
            }
        }
    }

    /**
     * Opens the detail screen with the row's order code and waybill code, reading the row from the
     * adapter's data at that position.
     */
    private fun navigateToDetail(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val item = adapter.data[position] as TransportBean.SourceData
        ARouter.getInstance().build("/sourceDetail/NormalSourceDetailActivity")
            .withString("order_code", item.orderCode)
            .withString(" wayBill_code", item.waybillCode)
            .navigation()
    }
}
