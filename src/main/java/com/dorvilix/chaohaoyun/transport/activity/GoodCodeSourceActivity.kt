/*
 * Lists the sources that belong to one code package, which arrives as a GoodCodeBean extra under
 * "data", and pages them into TransportHomeAdapter. From that list the user can follow or unfollow
 * a source, take it, view its waybill code image or open its detail screen. initView fills the
 * header, asks the view model for page 1 and wires up the list, while init subscribes to the
 * TransportViewModel results that fill the list, show dialogs or open take-order screens. The
 * shared page counter decides how each loaded batch is handed to the adapter, and every successful
 * follow or take action resets it to 1 and reloads.
 */
package com.dorvilix.chaohaoyun.transport.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R as BaseR
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.dialog.ImageDialog
import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.entity.GoodCodeBean
import com.dorvilix.chaohaoyun.entity.ReceiveGoodsInfoVo
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.transport.R
import com.dorvilix.chaohaoyun.transport.adapter.TransportHomeAdapter
import com.dorvilix.chaohaoyun.transport.databinding.LayoutGoodsCodeSourceBinding
import com.dorvilix.chaohaoyun.transport.viewmodel.TransportViewModel
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.ExpandResult
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.OrderDispatchListener
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.ToastUtil

class GoodCodeSourceActivity : BaseActivity<LayoutGoodsCodeSourceBinding, TransportViewModel>() {


    /**
     * Set once in initView; its code is the key for the first load, every next page and every
     * reload after an action.
     */
    var goodCodeBean :GoodCodeBean? = null
    /**
     * The page most recently requested; loadNextPage raises it before asking and successful
     * actions put it back to 1.
     */
    var page =1
    val transportHomeAdapter: TransportHomeAdapter by lazy { TransportHomeAdapter(arrayListOf(),3) }


    /**
     * Saved by receiveOrder so observeCarriageInfo can pass both values on when the carriage-info
     * response arrives later.
     */
    private var orderCode: String? = null
    private var waybillCode: String? = null



    override fun init() {
        // A batch goes to setList when page is 1 and to addData otherwise, so a reload after an
        // action must reset page first. Errors close the loading indicator, and a failed next page
        // also steps page back and marks load-more failed.
        viewModel.goodCodeSourceList.observe(this){
            dismissLoadingDialog()
            when (it) {
                is Result.Success -> {
                    it.data?.let {
                        if(page==1){
                            transportHomeAdapter.setList(it)
                        }else{
                            transportHomeAdapter.addData(it)
                        }
                        // fewer than a full page of 10 means there is nothing more to load
                        if(it.size<10){
                            transportHomeAdapter.loadMoreModule.loadMoreEnd()
                        }else{
                            transportHomeAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
                is Result.Error -> {
                    if (page > 1) {
                        page--
                        transportHomeAdapter.loadMoreModule.loadMoreFail()
                    }
                }
                else -> {}
            }
        }
        // Registered in init, before any request goes out, so no result from a view model call is
        // missed.
        observeReceiver()
        observeCarriageInfo()
        observeFocusedSource()

        observeWaybillCode()

    }

    override fun initView() {
        // When the extra is missing, the header, the first load and the list setup are all
        // skipped, and only the title bar is shown.
        goodCodeBean = intent.getParcelableExtra<GoodCodeBean>("data")

        setupTitleBar("我的码夹",false)
        goodCodeBean?.let {
            binding.itemQrCodePackageName.text=it.shipmentName
            binding.itemQrCodePackageAddress.text=it.cargoName
            binding.itemQrCodePackageNumber.text=it.orderCount
            it.code?.let {
                loadSourceList(it,page)
            }
            setupRecyclerView()
        }


    }


    fun focusSource(data: TransportBean.SourceData) {
        showLoadingDialog()
        // Only a driverFollow of exactly 0 adds a follow, using the user's identityCode. Null or
        // any other value, such as 1, removes it. Either result goes to observeFocusedSource.
        if (data.driverFollow == null || data.driverFollow != 0) {
            viewModel.deleteFocusedSource(data.orderCode)
        } else {
            viewModel.addFocusedSource(UserInfoManager.instance.identityCode, "", data.orderCode)
        }
    }

    fun loadSourceList(code:String,page: Int) {
        showLoadingDialog()
        viewModel.getGoodCodeSource(code,page)
    }

    /**
     * Page 1 has already loaded, so the first load-more asks for page 2.
     */
    private fun loadNextPage() {
        transportHomeAdapter.loadMoreModule.isEnableLoadMore = true
        page++
        goodCodeBean?.code?.let {
            loadSourceList(it,page)
        }

    }

    fun initAdapterListeners() {
        // Assign mode is on only for the DISPATCHER identity.
        transportHomeAdapter.setAssignMode(IdentityManager.instance.getIdentity() == Identity.DISPATCHER)
        transportHomeAdapter.setOnReceiverClickListener(object : OrderDispatchListener {
            // When isContainer is true the container flow is used; otherwise the normal receive
            // flow is used.
            override fun onReceiveOrder(orderCode: String, waybillCode: String?, isContainer: Boolean) {
                if (isContainer) {
                    takeContainerOrder(orderCode)
                } else {
                    receiveOrder(orderCode, waybillCode)
                }
            }
        })
        transportHomeAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        transportHomeAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    fun receiveOrder(orderCode: String, waybillCode: String?) {
        this.orderCode = orderCode
        this.waybillCode = waybillCode
        // A dispatcher takes the order at once with "1" and null extras, and the result comes back
        // in observeReceiver. Other identities first fetch carriage info, and observeCarriageInfo
        // then opens a take-order screen.
        if (IdentityManager.instance.getIdentity() == Identity.DISPATCHER) {
            showLoadingDialog()
            viewModel.doReceiverOrder(orderCode, "1", null, null, null, null, null)
        } else {
            showLoadingDialog()
            viewModel.loadCarriageInfo(orderCode)
        }
    }

    fun observeCarriageInfo() {
        viewModel.carriageInfo.observe(this) {
            dismissLoadingDialog()
            when (it) {
                is Result.Success -> {
                    val item = it.data as ReceiveGoodsInfoVo
                    // An isDregs of 0 opens the normal take-order screen; any other value opens
                    // the waste screen.
                    val path = if (item.isDregs == 0){
                        "/takeOrder/TakeOrderActivity"
                    } else {
                        "/takeOrder/wasteTakeOrderActivity"
                    }
                    // Launched for a result. The extras come from the fields receiveOrder saved,
                    // not from the response.
                    ARouter.getInstance().build(path)
                        .withString("RUNNING_GOODS_ITEM_EXTRA_KEY", orderCode)
                        .withSerializable("ORDER_GOODS_ITEM_EXTRA_KEY", item)
                        .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", waybillCode)
                        .navigation(this, 4117)
                }

                is Result.Error -> {
                    ToastUtil.show(it.exception)
                }

                else -> {}
            }
        }
    }


    /**
     * A successful response shows its data in an ImageDialog; a failure shows a warning snackbar.
     */
    fun observeWaybillCode() {
        viewModel.waybillCodeResult.observe(this) {
            dismissLoadingDialog()
            when (it) {
                is Result.Success -> {
                    val imageDialog = ImageDialog(this)
                    imageDialog.setImageUrl(it.data)
                    imageDialog.show()
                }

                is Result.Error -> {
                    this@GoodCodeSourceActivity.showWarnSnackBar(it.exception)
                }

                else -> {}
            }
        }
    }

    fun takeContainerOrder(orderCode: String) {
        showLoadingDialog()
        // When the waybill check fails, the loading indicator closes and msg is shown. When it
        // passes, the container info is fetched next.
        viewModel.checkWaybill { isCheckPassed, msg ->
            if (isCheckPassed){
                viewModel.getContainerInfo(orderCode) { containerBean, rspCode, isSuccess ->
                    if (isSuccess){
                        // A response code of "50002" opens the container take screen with
                        // haveWayBill true; any other code opens it with false.
                        if (rspCode == "50002"){ //已有运单
                            navigateToTakeOrder(containerBean, true)
                        } else {
                            navigateToTakeOrder(containerBean, false)
                        }
                    } else if (rspCode != null){
                        ToastUtil.show(rspCode)
                    }
                }
            }else{
                dismissLoadingDialog()
                ToastUtil.show(msg)
            }

        }

    }

    /**
     * Opens the container take screen without a request code, so no result comes back here.
     */
    private fun navigateToTakeOrder(containerOrderEntity: ContainerOrderEntity?, haveWayBill: Boolean) {
        ARouter.getInstance().build("/container/TakeOrderActivity")
            .withParcelable("data", containerOrderEntity)
            .withBoolean("CONTAINER_IS_HAVE_WAYBILL", haveWayBill)
            .navigation()
    }

    fun observeFocusedSource() {
        viewModel.focusedSourceResult.observe(this) {
            dismissLoadingDialog()
            when (it) {
                is Result.Success -> {
                    ToastUtil.show("操作成功")
                    // Resets to page 1 so the reload goes down the first-page branch in init's
                    // observer.
                    page = 1
                    goodCodeBean?.let { it1 ->
                        it1.code?.let {
                            loadSourceList(it,page)
                        }
                    }
                }

                is Result.Error -> {
                    ToastUtil.show(it.exception)
                }

                else -> {}
            }
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every adapter item is a TransportBean.SourceData; any other item type makes this
        // cast throw.
        val data = adapter.data[position] as TransportBean.SourceData
        when (view.id) {
            // The normal and waste follow buttons both toggle the follow state the same way.
            R.id.tvFocused -> {
                focusSource(data)
            }

            R.id.tvWasteFocused -> {
                focusSource(data)
            }
            // All four views ask for the waybill code image, which observeWaybillCode then shows.
            // A null orderCode does nothing and shows no loading indicator.
            R.id.btn_waste_status, R.id.item_near_source_detail, R.id.transport_img_view_cym, R.id.transport_img_view_cym_normal -> {
                val orderCode = data.orderCode
                if (orderCode != null) {
                    showLoadingDialog()
                    viewModel.getWaybillCode(orderCode)
                }
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        navigateToSourceDetail(adapter, position)
    }

    /**
     * Reads the item at position with the same cast rule as onItemChildClick.
     */
    fun navigateToSourceDetail(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val data = adapter.data[position] as TransportBean.SourceData
        ARouter.getInstance().build("/sourceDetail/NormalSourceDetailActivity")
            .withString("order_code", data.orderCode)
            .withString(" wayBill_code",data.waybillCode)
            .navigation()
    }

    /**
     * Called only from initView when goodCodeBean is present, so a missing extra leaves the list
     * without an adapter.
     */
    fun setupRecyclerView() {
        binding.rvSource.layoutManager = LinearLayoutManager(this)
        initAdapterListeners()
        binding.rvSource.adapter = transportHomeAdapter
        // Each load-more callback raises page and asks for the next batch.
        transportHomeAdapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        transportHomeAdapter.loadMoreModule.isAutoLoadMore = true
        transportHomeAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        transportHomeAdapter.setEmptyView(layoutInflater.inflate(BaseR.layout.commom_empty_recycler_view, null, false))

    }

    /**
     * Error and EnclosureError both just show their exception.
     */
    fun observeReceiver() {
        viewModel.receiveOrderResult.observe(this) {
            dismissLoadingDialog()
            when (it) {
                is ExpandResult.Success -> {
                    // A taken order resets to page 1 and reloads before the success message shows.
                    page = 1
                    goodCodeBean?.let { it1 ->
                        it1.code?.let {
                            loadSourceList(it,page)
                        }
                    }
                    ToastUtil.show("接单成功")
                }

                is ExpandResult.Error -> {
                    ToastUtil.show(it.exception)
                }

                is ExpandResult.EnclosureError -> {
                    ToastUtil.show(it.exception)
                }

                else -> {}
            }
        }
    }


}
