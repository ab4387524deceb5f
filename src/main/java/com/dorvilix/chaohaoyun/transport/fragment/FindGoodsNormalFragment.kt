/*
 * Shows a paged list of freight sources: nearby sources when the fragment type is 0, and assigned
 * sources for any other type, with pull-to-refresh and load-more. loadList builds the request and
 * calls the view model, and the LiveData observers fill the adapter and settle the spinner and
 * load-more state. Item taps open a detail screen, and the follow buttons follow or unfollow a source,
 * after which page 1 reloads. The adapter's dispatch listener starts taking an order, storing
 * orderCode and waybillCode so the carriage-info observer can forward them. RxBus events whose
 * type matches replace the filters and refresh.
 */
package com.dorvilix.chaohaoyun.transport.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.base.R as BaseR
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.entity.ReceiveGoodsInfoVo
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.ext.showAskDialog
import com.dorvilix.chaohaoyun.transport.R
import com.dorvilix.chaohaoyun.transport.adapter.FindGoodsDynamicAdapter
import com.dorvilix.chaohaoyun.transport.databinding.FragmentFindGoodsNormalBinding
import com.dorvilix.chaohaoyun.transport.viewmodel.TransportViewModel
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.Result
import com.hwangjr.rxbus.annotation.Subscribe
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.FindGoodListEvent
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.OrderDispatchListener
import com.dorvilix.chaohaoyun.core.ToastUtil

class FindGoodsNormalFragment : BaseFragment<FragmentFindGoodsNormalBinding, TransportViewModel>() {

    /**
     * Set by onReceiveOrder before loadCarriageInfo is called, so observeAcceptResult can put it into
     * the take-order navigation.
     */
    var orderCode: String? = null

    var waybillCode: String? = null

    /**
     * Read from the "type" argument. It chooses which query loadList sends, and only bus events of
     * the same type are handled.
     */
    private var fragmentType: Int = 0

    /**
     * Comes from the bus event's search text. loadList adds it to the query when non-null and
     * removes the key otherwise, so an older value never lingers.
     */
    var licenseNumber: String? = null

    /**
     * Starts at 1. Refresh resets it and load-more increments it. The observers check it to decide
     * whether to replace the list or append to it.
     */
    var pageNum = 1

    private val pageSize = 10

    /**
     * Kept across pages. A type-0 bus event may replace it outright, but every loadList call
     * rewrites the location, paging and licenseNumber keys.
     */
    var queryParams: HashMap<String, Any> = HashMap()

    /**
     * Container orders go through takeContainerOrder. A dispatcher calls doReceiverOrder directly,
     * while other identities fetch carriage info, which observeAcceptResult turns into navigation.
     */
    private val orderDispatchListener: OrderDispatchListener = object : OrderDispatchListener {
        override fun onReceiveOrder(orderCode: String, wayBillCode: String?, isContainer: Boolean) {
            this@FindGoodsNormalFragment.orderCode = orderCode
            this@FindGoodsNormalFragment.waybillCode = wayBillCode
            if (isContainer) {
                takeContainerOrder(orderCode)
            } else {
                if (IdentityManager.currentIdentity() == Identity.DISPATCHER) {
                    binding.srlContent.isRefreshing = true
                    viewModel.doReceiverOrder(orderCode, "1", null, null, null, null, null)
                } else {
                    binding.srlContent.isRefreshing = true
                    viewModel.loadCarriageInfo(orderCode)
                }
            }
        }
    }

    /**
     * Lazy, so requireActivity is only reached when initView first touches the adapter, after the
     * fragment is attached.
     */
    private val listAdapter: FindGoodsDynamicAdapter by lazy {
        FindGoodsDynamicAdapter(requireActivity(), 0, orderDispatchListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0, the nearby-source list, when no arguments were set.
        this.fragmentType = arguments?.getInt("type") ?: 0
    }

    override fun initView() {
        initRecycler()
        bindItemListeners()
        initSwipeRefresh()
    }

    private fun bindItemListeners() {
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as TransportBean.SourceData
            when (view.id) {
                R.id.tvFocused, R.id.tvWasteFocused, BaseR.id.btnFocus -> toggleFocus(item)
                R.id.tvDetail, R.id.tvWasteDetail -> openNormalSourceDetail(item)
            }
        }
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as TransportBean.SourceData
            val type = item.orderSource
            // Only orderSource 0 opens the normal detail. Every other value opens the matching
            // detail.
            if (type == 0) {
                openNormalSourceDetail(item)
            } else {
                openMatchingDetail(item)
            }
        }
    }

    private fun toggleFocus(item: TransportBean.SourceData) {
        // A null or 0 driverFollow follows the source at once. A non-zero value asks for
        // confirmation before unfollowing.
        item.driverFollow?.run {
            if (this.toInt() == 0) {
                showDefaultLoadingDialog()
                viewModel.addFocusedSource(UserInfoManager.identityCode, "", item.orderCode)
            } else {
                requireContext().showAskDialog("确定要取消关注吗？") {
                    showDefaultLoadingDialog()
                    viewModel.deleteFocusedSource(item.orderCode)
                }
            }
        } ?: run {
            showDefaultLoadingDialog()
            viewModel.addFocusedSource(UserInfoManager.identityCode, "", item.orderCode)
        }
    }

    private fun initRecycler() {
        binding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        binding.rvContent.adapter = listAdapter
        listAdapter.setEmptyView(layoutInflater.inflate(BaseR.layout.commom_empty_recycler_view, null, false))
        // Paging goes through loadList(false), which advances pageNum before requesting.
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            loadList(false)
        }
    }

    private fun initSwipeRefresh() {
        binding.srlContent.setColorSchemeResources(R.color.color_main)
        binding.srlContent.setOnRefreshListener {
            // Also drops filters applied by a bus event, so a pull-to-refresh returns to the
            // unfiltered list.
            queryParams.clear()
            pageNum = 1
            loadList(true)
        }
    }

    override fun initData() {
        observeListResult()
        observeAcceptResult()
        observeFocusedResult()
        observeAssignResult()
        // The observers are registered before the first request is sent.
        loadList(true)
    }

    private fun observeAcceptResult() {
        // isDregs == 0 routes to the ordinary take-order screen and any other value to the waste
        // one. The spinner stops whatever the outcome.
        viewModel.carriageInfo.observe(this) { result ->
            if (result is Result.Success) {
                val receiveGoodsInfoVo = result.data as ReceiveGoodsInfoVo
                ARouter.getInstance()
                    .build(if (receiveGoodsInfoVo.isDregs == 0) "/takeOrder/TakeOrderActivity" else "/takeOrder/wasteTakeOrderActivity")
                    .withString("RUNNING_GOODS_ITEM_EXTRA_KEY", orderCode)
                    .withSerializable("ORDER_GOODS_ITEM_EXTRA_KEY", receiveGoodsInfoVo)
                    .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", waybillCode)
                    .navigation(activity, 4117)
            } else if (result is Result.Error) {
                ToastUtil.show(result.exception)
            }
            binding.srlContent.isRefreshing = false
            listAdapter.loadMoreModule.isEnableLoadMore = true
        }
    }

    private fun observeFocusedResult() {
        viewModel.focusedSourceResult.observe(this) { result ->
            dismissLoadingDialog()
            if (result is Result.Success<*>) {
                // Reloading from page 1 makes the list show the new follow flag.
                loadList(true)
            } else if (result is Result.Error) {
                ToastUtil.show(result.exception)
            }
        }
    }

    private fun observeListResult() {
        viewModel.nearSourceNewResult.observe(this) { result ->
            dismissLoadingDialog()
            if (result is Result.Success<TransportBean>) {
                result.data?.let {
                    // Page 1 replaces the list and later pages append. With pageSize 10, a page of
                    // 7 items calls loadMoreEnd and paging stops, while a page of exactly 10 calls
                    // loadMoreComplete and allows another request.
                    if (pageNum == 1) {
                        listAdapter.setList(it.sourceData)
                    } else {
                        listAdapter.addData(it.sourceData)
                    }
                    if (it.sourceData.size < pageSize) {
                        listAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        listAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            } else if (result is Result.Error) {
                ToastUtil.show(result.exception)
                if (pageNum > 1) {
                    pageNum--
                    listAdapter.loadMoreModule.loadMoreFail()
                }
            }
            binding.srlContent.isRefreshing = false
            // Load-more is turned back on here after loadList(true) disabled it for the refresh.
            listAdapter.loadMoreModule.isEnableLoadMore = true
        }
    }

    private fun observeAssignResult() {
        // Applies the same paging rules to the assigned-source result. A fixed message is shown
        // when the error carries no exception.
        viewModel.assignSourceResult.observe(this) { result ->
            dismissLoadingDialog()
            binding.srlContent.isRefreshing = false
            listAdapter.loadMoreModule.isEnableLoadMore = true
            if (result is Result.Success<TransportBean?>) {
                result.data?.let {
                    if (pageNum == 1) {
                        listAdapter.setList(it.sourceData)
                    } else {
                        listAdapter.addData(it.sourceData)
                    }
                    if (it.sourceData.size < pageSize) {
                        listAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        listAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            } else if (result is Result.Error) {
                ToastUtil.show(result.exception ?: "未知错误")
                if (pageNum > 1) {
                    pageNum--
                    listAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    private fun takeContainerOrder(orderCode: String?) {
        showDefaultLoadingDialog()
        // checkWaybill must succeed before container info is fetched. When it fails, the dialog is
        // dismissed and its message is shown.
        viewModel.checkWaybill { success, msg ->
            if (success) {
                viewModel.getContainerInfo(orderCode) { containerOrderEntity, errorCode, success ->
                    if (success) {
                        // On success an errorCode of "50002" sets the CONTAINER_IS_HAVE_WAYBILL
                        // flag to true. Any other code sets it to false.
                        if (errorCode == "50002") {
                            navigateToTakeOrder(containerOrderEntity, true)
                        } else {
                            navigateToTakeOrder(containerOrderEntity, false)
                        }
                    } else if (errorCode != null) {
                        ToastUtil.show(errorCode)
                    }
                }
            } else {
                dismissLoadingDialog()
                ToastUtil.show(msg)
            }
        }
    }

    /**
     * isHaveWaybill is passed as the CONTAINER_IS_HAVE_WAYBILL extra.
     */
    private fun navigateToTakeOrder(containerOrderEntity: ContainerOrderEntity?, isHaveWaybill: Boolean) {
        ARouter.getInstance()
            .build("/container/TakeOrderActivity")
            .withParcelable("data", containerOrderEntity)
            .withBoolean("CONTAINER_IS_HAVE_WAYBILL", isHaveWaybill)
            .navigation()
    }

    /**
     * A refresh shows the spinner, blocks load-more and resets pageNum to 1. Otherwise pageNum is
     * incremented, so after a refresh two load-mores request pages 2 and 3.
     */
    fun loadList(isRefresh: Boolean) {
        if (isRefresh) {
            binding.srlContent.isRefreshing = true
            listAdapter.loadMoreModule.isEnableLoadMore = false
            pageNum = 1
        } else {
            binding.srlContent.isRefreshing = false
            listAdapter.loadMoreModule.isEnableLoadMore = true
            pageNum++
        }
        val longitude = KeyValueStore.getFloat("LOCATION_LONGITUDE_KEY")
        val latitude = KeyValueStore.getFloat("LOCATION_LATITUDE_KEY")
        // A missing stored coordinate is sent as an empty string.
        queryParams.put("loadingLongitude", longitude ?: "")
        queryParams.put("loadingLatitude", latitude ?: "")
        queryParams.put("pageNum", pageNum)
        queryParams.put("pageSize", pageSize)
        val licenseNumber = this.licenseNumber
        if (licenseNumber != null) {
            queryParams.put("licenseNumber", licenseNumber)
        } else {
            queryParams.remove("licenseNumber")
        }
        // Only type 0 sends the whole map. Other types pass just pageNum and licenseNumber, so
        // location and bus options don't affect them.
        if (fragmentType == 0) {
            viewModel.queryNearSourceNew(queryParams)
        } else {
            viewModel.fetchAssignSource(pageNum, this.licenseNumber)
        }
    }

    private fun openNormalSourceDetail(item: TransportBean.SourceData) {
        ARouter.getInstance()
            .build("/sourceDetail/NormalSourceDetailActivity")
            .withString("order_code", item.orderCode)
            .withString(" wayBill_code", item.waybillCode)
            .navigation()
    }

    fun openMatchingDetail(item: TransportBean.SourceData) {
        ARouter.getInstance()
            .build("/sourceDetail/MatchingDetailActivity")
            .with(bundleOf("sourceCode" to item.orderCode, "type" to 0))
            .navigation()
    }

    @Subscribe
    fun observeEventBus(message: FindGoodListEvent) {
        if (message.type == fragmentType) {
            licenseNumber = message.searchText
            if (fragmentType == 0) {
                message.options?.run {
                    queryParams = this
                } ?: run {
                    queryParams.clear()
                }
            }
            loadList(true)
        }
    }

    companion object {
        /**
         * Stores type in the arguments, where onCreate reads it back.
         */
        fun create(type: Int): FindGoodsNormalFragment {
            val fragment = FindGoodsNormalFragment()
            fragment.arguments = bundleOf("type" to type)
            return fragment
        }
    }
}
