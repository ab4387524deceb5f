/*
 * Shows one freight source's details and lets the driver act on it, either by taking the order
 * outright or by bidding a price. initView reads the intent extras into the view model and wires
 * pull-to-refresh. init then registers the observers and starts the detail fetch. A successful
 * detail load fills the view-model state, configures the shared price dialog and rebuilds the
 * action button; for bidding sources it also queries bidding info, which sets the button's enabled
 * state and label. Every button action first passes the real-name and record checks in
 * checkRecord, and RxBus ActionEvents either refresh the screen or close it.
 */
package com.dorvilix.chaohaoyun.source.activity.detail

import com.dorvilix.chaohaoyun.core.showLoading
import com.dorvilix.chaohaoyun.core.hideLoading
import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.dialog.CertificateCheckDialog
import com.dorvilix.chaohaoyun.dialog.OfferPriceDialog
import com.dorvilix.chaohaoyun.dialog.ReceiveSourceDialog
import com.dorvilix.chaohaoyun.entity.SourceType
import com.dorvilix.chaohaoyun.ext.showRecordDialog as showElectronicSignDialog
import com.dorvilix.chaohaoyun.ext.showCheckRealNameDialog as showRealNameDialog
import com.dorvilix.chaohaoyun.source.R
import com.dorvilix.chaohaoyun.source.activity.detail.fragment.DetailRecommendFragment
import com.dorvilix.chaohaoyun.source.activity.detail.vo.SourceDetailVo
import com.dorvilix.chaohaoyun.source.databinding.LayoutSourceDetailContainerBinding
import com.dorvilix.chaohaoyun.vo.Result
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.dorvilix.chaohaoyun.core.ActionEvent
import com.dorvilix.chaohaoyun.core.ClipboardHelper
import com.dorvilix.chaohaoyun.core.DialogHelper
import com.dorvilix.chaohaoyun.core.FindGoodListEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reached through this ARouter path; the caller supplies the "type" and "sourceCode" extras that
 * initView reads.
 */
@Route(path = "/sourceDetail/MatchingDetailActivity")
class SourceDetailContainerActivity : BaseActivity<LayoutSourceDetailContainerBinding, SourceDetailViewModel>() {

    /**
     * Holds the shipper phone from the latest successful detail load and stays null until then;
     * the contact button copies it to the clipboard.
     */
    private var phone: String? = null

    /**
     * Ignores its String argument and only asks the view model to give up the bid; the
     * giveUpResult observer handles the outcome.
     */
    private val giveUpBiddingCallback: (String?) -> Unit = {
        viewModel.giveUpBidding()
    }

    private val offerPriceDialog = OfferPriceDialog(giveUpBiddingCallback) { price: String, s: String? ->
        if ((viewModel.price ?: 0.0) > 0) {
            viewModel.updateBidding(price.toDouble(),s)
        } else {
            viewModel.offerBidding(price.toDouble(),s)
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    private val receiveLauncher = registerForActivityResult(ReceiverContract()) { result ->
        onReceiveResult(result)
    }

    private fun onReceiveResult(result: Int) {
    }

    private fun launchReceive() {
        // The contract receives the order code under "data" and the source state under "type".
        receiveLauncher.launch(bundleOf("data" to viewModel.orderCode, "type" to viewModel.state))
    }

    /**
     * Observers are registered before the first detail fetch is launched.
     */
    override fun init() {
        initClickListener()
        initObserve()
        lifecycleScope.launchWhenCreated { viewModel.fetchSourceDetail() }
    }

    override fun initView() {
        initTitleBar()
        observeOffer()
        // The bid status defaults to 1 when the "type" extra is absent; the give-up observer falls
        // back to the same value.
        viewModel.bidStatus = intent?.getIntExtra("type", 1)
        viewModel.orderCode = intent?.getStringExtra("sourceCode")
        binding.sourceDetailRefresh.run {
            isEnabled = true
            // A pull refetches the detail, which also reloads bidding info for bidding sources.
            setOnRefreshListener {
                refreshBidding()
            }
            setColorSchemeResources(R.color.color_main)
        }
    }

    /**
     * Type 1 refreshes and type 2 closes the screen; other types are ignored. postFinishEvent
     * posts type 2, so a successful offer ends this screen.
     */
    @Subscribe
    fun observeEventBus(message: ActionEvent) {
        when(message.type) {
            1 -> {
                refreshBidding()
            }
            2 -> {
                finish()
            }
        }
    }

    private fun initObserve() {
        viewModel.detailResult.observe(this) { result: Result<SourceDetailVo> ->
            viewModel.setLoading(false)
            // Both branches stop the refresh spinner; only success updates any state.
            if (result is Result.Success) {
                val detailVo = result.data
                binding.sourceDetailRefresh.isRefreshing = false
                phone = detailVo?.orderInfo?.phone
                viewModel.shipperCode = detailVo?.orderInfo?.publishCode
                // The cash deposit is stored on the view model, and initButton reads it back to
                // decide whether a deposit check must come before the offer dialog.
                viewModel.cashDeposit = detailVo?.orderInfo?.cashDeposit
                viewModel.fetchSourceShipper()
                // orderSource becomes the state that chooses between SCRAMBLE and BIDDING
                // behaviour in initButton, refreshBidding and the bidding-info observer.
                viewModel.state = detailVo?.orderInfo?.orderSource
                viewModel.sourceType = detailVo?.isForceQiYueSuo
                // The dialog's price range is only changed when extra is present; otherwise the
                // previous range stays.
                detailVo?.extra?.let {
                    offerPriceDialog.updatePriceRange(
                        it.minExpectedPrice,
                        it.maxExpectedPrice,
                        detailVo.orderGoodsList?.firstOrNull()?.stowageStatus
                    )
                }
                offerPriceDialog.setSourceId(detailVo?.orderInfo?.code)
                initButton()
                // Bidding info is only queried for bidding sources, so only they get the enable
                // logic and the price label.
                if (viewModel.state == SourceType.BIDDING.type) {
                    viewModel.querySourceBiddingInfo()
                }
            } else {
                binding.sourceDetailRefresh.isRefreshing = false
            }
        }
        viewModel.biddingInfoResult.observe(this) {
            val unEnableDrawable = ContextCompat.getDrawable(this, com.dorvilix.chaohaoyun.base.R.drawable.shape_dialog_gary_corner_5_normal)
            val enableDrawable = ContextCompat.getDrawable(this, R.drawable.shape_dialog_blue_corner_5)
            // Only status 3 disables the button; a null info object also leaves it enabled,
            // because null is not 3.
            if (it?.biddingButtonStatus != 3) {
                binding.sourceDetailOpera.isEnabled = true
                binding.sourceDetailOpera.background = enableDrawable
            } else {
                binding.sourceDetailOpera.isEnabled = false
                binding.sourceDetailOpera.background = unEnableDrawable
            }
            viewModel.biddingCode = it?.biddingCode
            // The price is stored before it is handed to the dialog, so the dialog and the
            // update-or-offer choice read the same value.
            viewModel.price = it?.biddingPrice
            offerPriceDialog.setBiddingPrice(viewModel.price)
            if (viewModel.state == SourceType.BIDDING.type) {
                updateOfferText()
            }
        }
        // After a give-up, the list screens are notified, the dialog is closed and the detail is
        // reloaded, so the button reflects the cleared bid.
        viewModel.giveUpResult.observe(this) {
            ToastUtil.showToast("删除成功")
            RxBus.get().post(FindGoodListEvent(viewModel.bidStatus ?: 1))
            DialogHelper.dismiss(offerPriceDialog)
            viewModel.fetchSourceDetail(false)
        }
        initDepositObserve()
    }

    /**
     * A true result means the deposit is already satisfied and the offer dialog opens; false sends
     * the driver into the receive flow instead.
     */
    private fun initDepositObserve() {
        viewModel.depositResult.observe(this) { result: Result<Boolean> ->
            viewModel.setLoading(false)
            if (result is Result.Success) {
                if (result.data == true) {
                    showOfferDialog()
                } else {
                    launchReceive()
                }
            } else if (result is Result.Error) {
                ToastUtil.showToast(result.exception)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initButton() {
        val state = viewModel.state
        // Scramble sources show recommendations and take the order directly once checkRecord
        // passes.
        if (state == SourceType.SCRAMBLE.type) {
            showRecommendFragment()
            binding.sourceDetailConfirm.visibility = View.VISIBLE
            binding.sourceDetailOpera.text = "立即接单"
            binding.sourceDetailOpera.throttleClicks {
                checkRecord {
                    doReceiveOrder()
                }
            }
        } else if (state == SourceType.BIDDING.type) {
            binding.sourceDetailConfirm.visibility = View.VISIBLE
            binding.sourceDetailOpera.throttleClicks {
                checkRecord {
                    // A null or zero deposit skips the check. For example, a cashDeposit of 500.0
                    // calls checkDeposit and lets initDepositObserve decide what comes next.
                    if (viewModel.cashDeposit == null || viewModel.cashDeposit == 0.00) {
                        showOfferDialog()
                    } else {
                        viewModel.checkDeposit()
                    }
                }
            }
        }
    }

    private fun initClickListener() {
        // Copies the phone number rather than dialing it; without a number it shows a toast
        // instead.
        binding.sourceDetailContactShipper.throttleClicks {
            if (phone.isNullOrEmpty()) {
                ToastUtil.showToast("获取货主联系信息失败,请退出后重试")
            } else {
                ClipboardHelper.copyText(this, phone.toString())
            }
        }
    }

    private fun initTitleBar() {
        initStatusBar()
        setupToolbarNavigation()
        getTitleView()?.text = "货源详情"
    }

    private fun observeOffer() {
        // Registered from initView, so it exists before init starts any request.
        viewModel.biddingResult.observe(this) { result: Result<String> ->
            viewModel.setLoading(false)
            if (result is Result.Success) {
                ToastUtil.showToast("报价成功")
                RxBus.get().post(FindGoodListEvent(viewModel.bidStatus))
                DialogHelper.dismiss(offerPriceDialog)
                postFinishEvent()
            } else if (result is Result.Error) {
                ToastUtil.showToast(result.exception)
                // Error code 50700 also opens the certificate check dialog after the toast.
                if (result.code == 50700) {
                    CertificateCheckDialog.create().show(supportFragmentManager,"CertificateCheckDialog")
                }
            }
        }
    }

    private fun postFinishEvent() {
        RxBus.get().post(ActionEvent(2))
    }

    @SuppressLint("SetTextI18n")
    private fun updateOfferText() {
        if (viewModel.price == null || viewModel.price == 0.0) {
            binding.sourceDetailOpera.text = "立即出价"
        } else {
            binding.sourceDetailOpera.text = "已出价${formatPrice(viewModel.price)}"
        }
    }

    private fun showRecordDialog(function: () -> Unit) {
        // A source type of 1 forces the signing flow. The first callback fetches a signing URL and
        // opens it in the web page only when it is not blank; the second callback continues with
        // the gated action.
        val isForceQiYueSuo = viewModel.sourceType == 1
        showElectronicSignDialog(
            this, isForceQiYueSuo,
            {
                viewModel.fetchRecordUrl {
                    hideLoading()
                    if (!it.isNullOrBlank()) {
                        ARouter.getInstance().build("/web/WebActivity")
                            .withBoolean("web_is_need_refresh", false)
                            .withString("web_title_key", "电子签约云平台")
                            .withBoolean("web_is_need_header", true)
                            .withString("web_url_key", it).navigation(this)
                    }
                }
            }, { function() }, lifecycleScope
        )
    }

    /**
     * Gates every action button. Real-name status 1 shows the real-name dialog and drops the
     * action. Otherwise the record check runs the action when auth is not open and signing is not
     * forced, or when authStatus is 2; any other case shows the signing dialog.
     */
    private fun checkRecord(function: () -> Unit) {
        showLoading()
        viewModel.checkRealName({ hideLoading() }) {
            if (it?.status == 1) {
                showRealNameDialog(this, lifecycleScope)
            } else {
                showLoading()
                viewModel.checkRecord({ hideLoading() }) { result ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (true != result?.isOpenAuth && viewModel.sourceType != 1) {
                            function()
                        } else if (result?.authStatus == 2) {
                            function()
                        } else {
                            showRecordDialog(function)
                        }
                    }
                }
            }
        }
    }

    private fun showOfferDialog() {
        // The current price is passed in, so the dialog opens with any existing bid.
        DialogHelper.showOfferDialog(offerPriceDialog, viewModel.price, supportFragmentManager)
    }

    /**
     * Created once and reused; confirming it starts the receive flow.
     */
    private val receiveDialog by lazy {
        ReceiveSourceDialog {
            launchReceive()
        }
    }

    /**
     * A non-empty contract code from querySourceState shows the confirmation dialog first;
     * otherwise the receive flow starts directly.
     */
    private fun doReceiveOrder() {
        lifecycleScope.launchWhenCreated {
            val checkCodeResult = viewModel.querySourceState()
            val contractCode = checkCodeResult.data?.code
            if (!contractCode.isNullOrEmpty()) {
                DialogHelper.showReceiveDialog(receiveDialog, supportFragmentManager)
            } else {
                launchReceive()
            }
        }
    }

    private fun refreshBidding() {
        viewModel.fetchSourceDetail(false)
        // Recommendations are refetched from page 1 only while the source is in scramble state.
        if (viewModel.state == SourceType.SCRAMBLE.type) {
            viewModel.pageNum = 1
            viewModel.fetchSourceRecommend()
        }
    }

    /**
     * Trims a trailing ".0", so 1200.0 becomes "1200" while 1200.25 stays unchanged.
     */
    private fun formatPrice(biddingPrice: Double?): String {
        var price = biddingPrice.toString()
        if (price.endsWith(".0")) {
            price = price.substring(0, price.length - 2)
        } else if (price.endsWith(".00")) {
            price = price.substring(0, price.length - 3)
        }
        return price
    }

    /**
     * A single lazy instance, so the isAdded check in showRecommendFragment sees the same fragment
     * on every call.
     */
    private val recommendFragmentLazy by lazy { DetailRecommendFragment() }

    private fun showRecommendFragment() {
        // initButton runs on every detail load, and this check keeps repeated loads from adding
        // the fragment twice.
        if (!getRecommendFragment().isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.sourceDetailRecommend,getRecommendFragment()).commit()
        }
        binding.sourceDetailRecommend.visibility = View.VISIBLE
    }

    private fun getRecommendFragment(): DetailRecommendFragment {
        return recommendFragmentLazy
    }
}
