/*
 * Bidding dialog where a driver enters a price for a goods source, sees a suggested price range
 * with its unit, and can submit or withdraw the bid. The host pushes data in through setSourceId,
 * updatePriceRange and setBiddingPrice, which may run before the view exists. Those values are
 * cached in fields and applied by initViews once the binding is inflated, or written straight to
 * the views when it already exists. Submit and withdraw are reported through the constructor
 * callbacks with the current source id, and the withdraw button shows only while a positive
 * existing bid is held in inputPrice.
 */
package com.dorvilix.chaohaoyun.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.KeyboardUtils
import com.dorvilix.chaohaoyun.base.databinding.DialogSourceBiddingLayoutBinding
import com.dorvilix.chaohaoyun.ext.showContentApplyDialog
import com.dorvilix.chaohaoyun.core.DecimalInputHelper
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks

class OfferPriceDialog(
    private val giveUpCallback: ((sourceId: String?) -> Unit)? = null,
    private val offerCallback: (price: String, sourceId: String?) -> Unit = { _, _ -> }
) : BaseDialogFragment() {

    /**
     * Null until onCreateView; the public update methods check it before touching views.
     */
    private var binding: DialogSourceBiddingLayoutBinding ?= null
    private var sourceId: String ?= null
    private var priceRange: String?= null
    private var unit: String ?= null
    private var inputPrice: String?= null

    private val requireBinding get() = binding!!

    fun setSourceId(id: String?) {
        sourceId = id
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSourceBiddingLayoutBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val backgroundDrawable = ColorDrawable(Color.TRANSPARENT)
        dialog?.window?.setBackgroundDrawable(backgroundDrawable)
        isCancelable = true

        initViews()
        initListeners()
    }

    // 初始化视图
    private fun initViews() {
        // Caps the price input at 10 characters through the helper.
        DecimalInputHelper.attachLengthLimit(requireBinding.biddingDialogInput,10)
        // Rebuilt from the cached fields so that a range, unit or bid set before the view existed
        // still appears.
        requireBinding.biddingDialogSuggestPrice.text = "${priceRange ?: ""}元/${unit}"
        requireBinding.biddingDialogInput.setText(inputPrice ?: "")
    }

    // 初始化点击监听
    private fun initListeners() {
        // 关闭按钮
        requireBinding.ivClose.throttleClicks {
            KeyboardUtils.hideSoftInput(it)
            // Inside the lambda, super targets the parent class's dismiss and skips this class's
            // override, so the typed text and inputPrice are kept for the next show.
            super.dismiss()
        }
        // 确认竞价
        requireBinding.btnSubmit.throttleClicks {
            KeyboardUtils.hideSoftInput(it)
            val price = requireBinding.biddingDialogInput.text
            // Empty input only shows a toast. Otherwise the raw text goes to offerCallback, and
            // the dialog stays open, so closing it is left to the caller.
            if (price.isNullOrEmpty()) {
                ToastUtil.show("请输入金额")
            } else {
                offerCallback.invoke(price.toString(), sourceId)
            }
        }
        // 放弃竞价
        requireBinding.btnGiveUp.throttleClicks {
            KeyboardUtils.hideSoftInput(it)
            // The withdraw callback runs only from the confirmation dialog's action, never on the
            // first tap.
            showContentApplyDialog(requireContext(), "提示", "确定删除竞价吗?", false) {
                giveUpCallback?.invoke(sourceId)
            }
        }
        updateGiveUpVisibility()
    }

    /**
     * After closing, clears the cached bid and the input and hides the withdraw button, but only
     * when the binding exists.
     */
    override fun dismiss() {
        super.dismiss()
        if (binding != null) {
            inputPrice = null
            requireBinding.biddingDialogInput.setText("")
            updateGiveUpVisibility()
        }
    }

    // 更新价格范围
    fun updatePriceRange(
        minExpectedPrice: String?,
        maxExpectedPrice: String?,
        stowageStatus: Int?
    ) {
        priceRange = "${minExpectedPrice ?: ""}-${maxExpectedPrice ?: ""}"
        // A stowageStatus of 0 selects 吨; any other value, including null, selects 车. For example,
        // min "100", max "200" and status 0 give "100-200元/吨".
        unit = if (stowageStatus == 0) "吨" else "车"
        binding?.let {
            requireBinding.biddingDialogSuggestPrice.text = "${priceRange ?: ""}元/${unit}"
        }
    }

    // 更新输入框价格
    fun setBiddingPrice(biddingPrice: Double?) {
        // A null, zero or negative value clears the bid, but that branch changes nothing while the
        // view is absent. A positive value is cached even without a view, and a whole number loses
        // its ".0": 1500.0 becomes "1500", while 1500.5 stays "1500.5".
        if (biddingPrice != null && biddingPrice > 0) {
            var price = biddingPrice.toString()
            if (price.endsWith(".0")) {
                price = price.replace(".0","")
            }
            inputPrice = price
            binding?.let {
                requireBinding.biddingDialogInput.setText(price)
                updateGiveUpVisibility()
            }
        } else {
            binding?.let {
                inputPrice = null
                requireBinding.biddingDialogInput.setText("")
                updateGiveUpVisibility()
            }
        }
    }

    //更新放弃按钮显示状态
    fun updateGiveUpVisibility() {
        val price = inputPrice
        if (price != null && price.toDoubleOrNull() ?: 0.0 > 0) {
            requireBinding.btnGiveUp.visibility = View.VISIBLE
        } else {
            requireBinding.btnGiveUp.visibility = View.GONE
        }
    }
}
