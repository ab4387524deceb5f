/*
 * Shows one waybill's loading or unloading detail screen and lets the driver confirm it. The mode
 * and waybill code come from intent extras and go into the shared view model, which loads the
 * info. A started-state collector then hands each info value to the address, tip, remark and
 * waybill holders. The certificate holder gets photo picks through the image picker and activity
 * results forwarded here. Confirming posts a refresh event on RxBus and closes the screen.
 */
package com.dorvilix.chaohaoyun.source.ui.detail

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.source.databinding.LoadingOrUnloadingDetailActivityBinding
import com.dorvilix.chaohaoyun.source.vo.LoadingOrUnloadingInfo
import com.dorvilix.chaohaoyun.utils.ImagePickerHelper
import com.hwangjr.rxbus.RxBus
import com.dorvilix.chaohaoyun.core.RemarkViewHolder
import com.dorvilix.chaohaoyun.core.ServiceInitializer
import com.dorvilix.chaohaoyun.core.TipViewHolder
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Route(path = "/waybill/detail")
class LoadingUnloadingDetailActivity :
    BaseActivity<LoadingOrUnloadingDetailActivityBinding, LoadingUnloadingViewModel>() {
    private lateinit var addressViewHolder: AddressViewHolder
    private lateinit var tipViewHolder: TipViewHolder
    private lateinit var waybillViewHolder: WaybillViewHolder
    private lateinit var certificateViewHolder: CertificateViewHolder
    private lateinit var remarkViewHolder: RemarkViewHolder
    private lateinit var imagePickerHelper: ImagePickerHelper
    /**
     * Each picked image Uri is handed to the view model for upload; the picker's second callback
     * argument is ignored.
     */
    private fun initImagePicker() {
        imagePickerHelper = ImagePickerHelper(this) { uri, _ ->
            viewModel.uploadImage(this, uri)
        }
    }

    override fun initView() {
        initStatusBar()
        // The picker goes into the certificate holder, so it is made first.
        initImagePicker()
        initViewHolders()
        initBackButton()
        initConfirmButton()
    }

    /**
     * certificateViewHolder and waybillViewHolder are lateinit, so initViewHolders must have run
     * before these calls or they throw UninitializedPropertyAccessException.
     */
    override fun init() {
        observeInfo()
        certificateViewHolder.initData()
        waybillViewHolder.observeWeight()
        initData()
    }

    private fun initData() {
        // A missing extra defaults to false, which means unloading mode. The mode is stored before
        // loadInfo, so everything bound afterwards reads the same value.
        val isLoading = intent.getBooleanExtra("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", false)
        viewModel.loadMode = isLoading
        binding.titleLayout.title.text = getTitleText(isLoading)
        binding.confirm.text = getConfirmText(isLoading)
        viewModel.currentCode = intent.getStringExtra("WAY_BILL_CODE_ITEM_EXTRA_KEY") ?: ""
        viewModel.loadInfo()
    }

    private fun showAddress(orderDetail: LoadingOrUnloadingInfo) {
        // Both addresses are required: if either is null, the address section is left unbound.
        orderDetail.loadingAddress ?: return
        orderDetail.unloadingAddress ?: return
        addressViewHolder.bindAddresses(orderDetail.loadingAddress!!, orderDetail.unloadingAddress!!)
    }

    private fun getTitleText(isLoading: Boolean): String {
        return if (isLoading) {
            "装货详情"
        } else {
            "卸货详情"
        }
    }

    private fun getConfirmText(isLoading: Boolean): String {
        return if (isLoading) {
            "确定装货"
        } else {
            "确定卸货"
        }
    }

    private fun initBackButton() {
        binding.titleLayout.back.throttleClicks {
            onBackPressed()
        }
    }

    private fun initConfirmButton() {
        binding.confirm.throttleClicks {
            // With no weight in the view model, no confirm request is sent and only a toast is
            // shown.
            if (viewModel.hasWeight()) {
                viewModel.confirm {
                    // The success callback launches in lifecycleScope, so the post and finish do
                    // not run once the activity's lifecycle is destroyed.
                    lifecycleScope.launch {
                        // Posts an empty payload under the refresh tag, so subscribers to that tag
                        // learn of the change before this screen finishes.
                        RxBus.get().post("RX_BUS_REFRESH_RUN_GOODS_LIST_TAG", "")
                        this@LoadingUnloadingDetailActivity.finish()
                    }
                }
            } else {
                ToastUtil.show("请填写重量")
            }
        }
    }


    private fun initViewHolders() {
        tipViewHolder = TipViewHolder(binding.tip)

        addressViewHolder = AddressViewHolder(binding.address, viewModel)
        waybillViewHolder = WaybillViewHolder(binding.waybill, this.lifecycleScope, viewModel)
        certificateViewHolder = CertificateViewHolder(
            binding.certificate,
            this.lifecycleScope,
            viewModel,
            imagePickerHelper
        )
        remarkViewHolder = RemarkViewHolder(binding.remark, viewModel)

    }

    private fun observeInfo(): Job {
        // launchWhenStarted suspends collection while the activity is below STARTED, and null info
        // values are skipped.
        return lifecycleScope.launchWhenStarted {
            viewModel.info.collect {
                it?.let { info ->
                    showOrderRemark(info)
                    showTip(info)
                    showAddress(info)
                    remarkViewHolder.bind(info.remark ?: "")
                    waybillViewHolder.bind(info)
                    // A null deposit shows as 0, e.g. "0元".
                    binding.deposit.value.text = "${info.cashDeposit ?: 0}元"
                }
            }
        }

    }

    private fun showOrderRemark(orderDetail: LoadingOrUnloadingInfo) {
        // Only a non-null, non-empty order remark is passed on; an empty string shows nothing.
        orderDetail.orderRemark?.let {
            if (it.isNotEmpty()) {
                ServiceInitializer.showToast(it)
            }
        }
    }

    private fun showTip(info: LoadingOrUnloadingInfo) {
        tipViewHolder.bind(viewModel.formatLoadTime(info))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The base class handles the result first, then all three values go to the certificate
        // holder.
        certificateViewHolder.handleActivityResult(requestCode, resultCode, data)
    }
}
