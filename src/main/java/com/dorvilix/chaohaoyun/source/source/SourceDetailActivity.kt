/*
 * Shows one order's detail screen: it reads the order code and flags from the launching intent,
 * asks SourceViewModel to load the detail, and fills the base info, address list and per-goods
 * tabs when the result arrives. The three LiveData observers set up in init drive all later screen
 * updates. The third button asks for carriage info, and that result launches TakeOrderActivity
 * with request code 4117. A RESULT_OK reply to that request posts a "reset_tag" event carrying the
 * list position and closes the screen.
 */
package com.dorvilix.chaohaoyun.source.source

import com.dorvilix.chaohaoyun.core.showLoading
import com.dorvilix.chaohaoyun.core.hideLoading
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.ext.showCopyPopup
import com.dorvilix.chaohaoyun.source.R
import com.dorvilix.chaohaoyun.source.activity.TakeOrderActivity
import com.dorvilix.chaohaoyun.source.databinding.LayoutSourceDetailBinding
import com.dorvilix.chaohaoyun.source.source.adpater.SourceAddressAdapter
import com.dorvilix.chaohaoyun.source.source.bean.RedisAddress
import com.dorvilix.chaohaoyun.source.source.bean.SourceDetailBean
import com.dorvilix.chaohaoyun.source.viewmodel.SourceViewModel
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.vo.Result
import com.google.android.material.tabs.TabLayoutMediator
import com.hwangjr.rxbus.RxBus
import com.dorvilix.chaohaoyun.core.Constants
import com.dorvilix.chaohaoyun.core.Guard
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks

/**
 * The router path registered here is how other screens open this activity, passing the
 * "order_code", "position" and "is_receiver_order" extras read in init.
 */
@Route(path = "/sourceDetail/NormalSourceDetailActivity")
class SourceDetailActivity :
    BaseActivity<LayoutSourceDetailBinding, SourceViewModel>() {

    /**
     * List position taken from the "position" extra; it is only sent back, as a string, in the
     * "reset_tag" event after a successful take-order result.
     */
    private var positionIndex = 0
    /**
     * Decides whether btnThird is shown; it is set once from the intent and never changed
     * afterwards.
     */
    private var isReceiverOrder = false

    private fun updateThirdButtonVisibility() {
        binding.btnThird.isVisible = isReceiverOrder
    }

    /**
     * Opens the fence web page for one address; a null address opens nothing.
     */
    private fun showGeoFence(addressInfoVo: RedisAddress?) {
        if (addressInfoVo == null) {
            return
        }
        // centerLocation is read as [longitude, latitude], with index 1 for latitude and index 0
        // for longitude. If it is missing, the address's own latitude/longitude are used, then
        // Constants.BEIJING. The device position falls back to 0.0 when nothing is stored.
        ARouter.getInstance()
                .build("/web/GeoFenceWebActivity")
                .withDouble("MAP_LOCATION_LAT_EXTRA", KeyValueStore.getFloat("LOCATION_LATITUDE_KEY")?.toDouble() ?: 0.0)
                .withDouble("MAP_LOCATION_LON_EXTRA", KeyValueStore.getFloat("LOCATION_LONGITUDE_KEY")?.toDouble() ?: 0.0)
                .withDouble("MAP_ADDRESS_LOCATION_LAT_EXTRA", addressInfoVo.centerLocation?.get(1)?.toDouble() ?: addressInfoVo.latitude?.toDouble() ?: Constants.BEIJING.latitude)
                .withDouble("MAP_ADDRESS_LOCATION_LON_EXTRA", addressInfoVo.centerLocation?.get(0)?.toDouble() ?: addressInfoVo.longitude?.toDouble() ?: Constants.BEIJING.longitude)
                .withParcelable("data", addressInfoVo.addressFenceInfo)
                .withString("web_url_key", "${AppConfigManager.getConfig()?.appConfig?.h5Url?.domain}/#/pages/address/viewElectronicFence")
                .navigation(this)
    }

    override fun init() {
        wayBillCode = intent.getStringExtra(" wayBill_code")
        orderCode = intent.getStringExtra("order_code") ?: ""
        positionIndex = intent.getIntExtra("position", 0)
        isReceiverOrder = intent.getBooleanExtra("is_receiver_order", false)
        if (orderCode.isEmpty()) {
            showDataError()
        }
        // The load is requested before the observers below are attached; LiveData still delivers
        // the latest value to an observer that subscribes later.
        viewModel.loadOrderDetailList(orderCode)
        viewModel.getSourceDetailLiveData().observe(this) {
            when (it) {
                is Result.Success -> {
                    sourceDetailBean = it.data
                    bindDetailView()
                }
                is Result.Error -> {
                    showDataError()
                    Logger.tag("大道行").log(it.exception)
                }
                else -> { }
            }
            // Runs for every result type, so the spinner started in initView is cleared on both
            // success and error.
            hideLoading()
        }
        viewModel.getVoidResultLiveData().observe(this) {
            when (it) {
                is Result.Success -> {
                    ToastUtils.showShort("操作成功")
                    updateThirdButtonVisibility()
                }
                is Result.Error -> {
                    ToastUtils.showShort(it.exception)
                }
                else -> { }
            }
            hideLoading()
        }
        viewModel.getReceiveGoodsLiveData().observe(this) {
            // hideLoading runs before the when so that the early return@observe below cannot leave
            // the spinner showing.
            hideLoading()
            when (it) {
                is Result.Success -> {
                    // When guard.isLocked() returns true, the result is dropped and no take-order
                    // screen is opened.
                    if (guard.isLocked()) return@observe
                    val intent = Intent(this, TakeOrderActivity::class.java)
                    intent.putExtra("RUNNING_GOODS_ITEM_EXTRA_KEY", runningGoodsItem)
                    intent.putExtra("ORDER_GOODS_ITEM_EXTRA_KEY", it.data)
                    intent.putExtra("WAY_BILL_CODE_ITEM_EXTRA_KEY", wayBillCode)
                    // 4117 must match the request code checked in onActivityResult, or a
                    // successful take-order never closes this screen.
                    startActivityForResult(
                        intent,
                        4117
                    )
                }
                is Result.Error -> {
                    ToastUtil.showToast(it.exception)
                }
                else -> {}
            }
        }
    }

    override fun initView() {
        setupTitleBar(getString(com.dorvilix.chaohaoyun.base.R.string.source_detail), false)
        showLoading()
        binding.btnFirst.throttleClicks {
        }
        binding.btnSecond.throttleClicks {
        }
        // Stores the order code in runningGoodsItem so it can be sent as
        // RUNNING_GOODS_ITEM_EXTRA_KEY once receiveGoodsLiveData delivers the carriage info.
        binding.btnThird.throttleClicks {
            showLoading()
            viewModel.loadCarriageInfo(orderCode)
            runningGoodsItem = orderCode
        }
    }

    /**
     * 接单
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 4117) {
            // The position goes out as a String, so any subscriber to "reset_tag" must expect a
            // String payload.
            RxBus.get().post("reset_tag",  positionIndex.toString())
            ToastUtils.showShort("接单成功")
            finish()
        }
    }

    private fun showDataError() {
        ToastUtils.showShort("数据异常")
    }


    private fun setAddressClickListener() {
        // Must run after sourceAddressAdapter is created in bindDetailView; calling it earlier
        // throws UninitializedPropertyAccessException on the lateinit field.
        sourceAddressAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btnGeoFenceInfo -> {
                    showGeoFence(adapter.data[position] as RedisAddress)
                }
            }
        }
    }

    private fun bindDetailView() {
        emptyView()?.isVisible = false
        // 订单基础信息
        binding.baseInfo.tvWaybillNo.setLabelValue(sourceDetailBean.redisOrderInfoVo.mainOrderNumber)
        binding.baseInfo.tvWaybillNo.binding.label.setOnLongClickListener {
            showCopyPopup(this, view = binding.baseInfo.tvWaybillNo) {
                val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setText(binding.baseInfo.tvWaybillNo.binding.label.text.toString())
                ToastUtil.showToast("已复制剪切板")
            }
            // Returning false leaves the long press unconsumed, so the view's other touch handling
            // still runs after the copy popup appears.
            return@setOnLongClickListener false
        }
        sourceDetailBean.redisOrderInfoVo.companyName?.let { binding.baseInfo.tvCompanyName.setLabelValue(it) }
        sourceDetailBean.redisOrderInfoVo.adminName?.let { binding.baseInfo.tvSender.setLabelValue(it) }
        sourceDetailBean.redisOrderInfoVo.phone?.let {
            binding.baseInfo.tvSenderTel.setLabelValue(it)
            binding.baseInfo.ivPhone.throttleClicks {
            }
        } ?: run {
            // Runs only when phone is null, so the call icon is hidden whenever there is no number
            // to show.
            binding.baseInfo.ivPhone.isVisible = false
        }
        if (sourceDetailBean.redisOrderInfoVo.remark.isNullOrBlank().not())
            // The !! cannot fail because the condition above already excluded a null or blank
            // remark.
            binding.baseInfo.tvRemark.setLabelValue(sourceDetailBean.redisOrderInfoVo.remark!!)
        else
            binding.baseInfo.tvRemark.isVisible = false
        if (sourceDetailBean.teamInfoVoList.isNullOrEmpty().not()) {
            // Joins the team names with a trailing space each. For example, names X and Y give "X
            // Y ".
            binding.baseInfo.tvScheduler.setLabelValue(sourceDetailBean.teamInfoVoList?.fold("") { sum, teamInfoVo -> "$sum${teamInfoVo.name} " }.toString())
        } else {
            binding.baseInfo.tvScheduler.isVisible = false
        }


        // 地址列表
        binding.rvAddress.layoutManager = LinearLayoutManager(this)
        sourceAddressAdapter = SourceAddressAdapter(sourceDetailBean.redisAddressList, true)
        setAddressClickListener()
        binding.rvAddress.adapter = sourceAddressAdapter
        // Called before the isDregs check so that, when isDregs == 1, the hide below overrides the
        // visibility from isReceiverOrder.
        updateThirdButtonVisibility()
        if (sourceDetailBean.redisOrderInfoVo.isDregs == 1) {
            binding.llSettlementInfo.isVisible = false
            binding.btnFirst.isVisible = false
            binding.btnSecond.isVisible = false
            binding.btnThird.isVisible = false
        } else {
            setupGoodsTabs()
        }
    }

    /**
     * One fragment per matched goods/freight pair. It stays index-aligned with goodsTypeNames
     * because the tab at position n reads goodsTypeNames[n].
     */
    private var goodInfoFragments = arrayListOf<GoodInfoFragment>()
    private val goodsTypeNames = arrayListOf<String>()

    /**
     * Pairs every goods item with every freight entry whose goodsCode equals the item's code. For
     * example, if goods A matches two freight entries, A gets two tabs, each with its own address
     * list. tvType ends up showing the big type name of the last match.
     */
    private fun setupGoodsTabs() {
        sourceDetailBean.redisOrderGoodsVoList.forEach { good ->
            sourceDetailBean.redisOrderFreightInfoVoList.forEach { freightInfo ->
                if (good.code == freightInfo.goodsCode) {
                    val addressList = freightInfo.redisOrderAddressInfoVoList
                    val isOwnVehicle = sourceDetailBean.redisOrderInfoVo.isSpecified == 1
                    goodInfoFragments.add(GoodInfoFragment(good, addressList, isEdit = false, isPriceAdjustment = false, isHidePrice = isOwnVehicle, redisOrderInfoVo = sourceDetailBean.redisOrderInfoVo))
                    binding.tvType.setText(good.goodsBigTypeName)
                    good.goodsTypeName?.let { it1 ->
                        goodsTypeNames.add(it1)
                    } ?: run {
                        // An empty name is added instead of skipping, so both lists keep the same
                        // length and the tab lookup by position cannot go out of range.
                        goodsTypeNames.add("")
                    }
                }
            }
        }
        // The adapter hands back the stored fragment instances instead of building new ones, so
        // the pager shows exactly the fragments collected above.
        binding.vpTypeContent.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = goodInfoFragments.size
            override fun createFragment(position: Int) = goodInfoFragments[position]
        }


        // attach() creates one tab per adapter item and labels it through the callback, which is
        // why goodsTypeNames needs an entry for every fragment.
        TabLayoutMediator(
            binding.tabType,
            binding.vpTypeContent
        ) { tab, position ->
            tab.text = goodsTypeNames[position]
        }.attach()
        // 使用TabLayoutMediator协调TabLayout和ViewPager2
    }

    /**
     * Set only when a successful detail result arrives. Reading it earlier, for example in
     * bindDetailView before data loads, throws UninitializedPropertyAccessException.
     */
    private lateinit var sourceDetailBean: SourceDetailBean

    private lateinit var sourceAddressAdapter: SourceAddressAdapter

    // 接单时缓存的订单号，传给接单页面
    private var runningGoodsItem: String? = null
    // 运单号，接单传参
    private var wayBillCode: String? = null

    /**
     * Empty when the intent has no "order_code"; init then shows the data-error toast but still
     * requests the detail with the empty code.
     */
    private var orderCode: String = ""

    private val guard = Guard()


}
