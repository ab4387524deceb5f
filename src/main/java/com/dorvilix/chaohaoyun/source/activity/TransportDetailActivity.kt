/*
 * Loads one waybill by the code passed in the launching intent and shows it in a detail fragment.
 * It also drives the four load and unload voucher buttons. Each button opens a voucher screen
 * through ARouter with request code 4119 (load) or 4120 (unload). When that screen returns
 * RESULT_OK, the matching flags are flipped on the in-memory bean, a reset_tag event carrying the
 * list position is posted on RxBus, and the buttons are recomputed. Every path relies on
 * waybillDetailBean, which is only assigned after a successful load.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.core.showLoading
import com.dorvilix.chaohaoyun.core.dismissLoading
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.entity.WaybillDetailBean
import com.dorvilix.chaohaoyun.source.R as SourceR
import com.dorvilix.chaohaoyun.source.databinding.LayoutTransportDetailUnloadBinding
import com.dorvilix.chaohaoyun.source.fragment.TransportDetailFragment
import com.dorvilix.chaohaoyun.source.viewmodel.SourceViewModel
import com.dorvilix.chaohaoyun.vo.Result
import com.hwangjr.rxbus.RxBus
import com.dorvilix.chaohaoyun.core.throttleClicks

/**
 *  描述 运单详情装卸货凭证界面
 */
@Route(path = "/mapDetail/TransportDetailActivity")
class TransportDetailActivity :
    BaseActivity<LayoutTransportDetailUnloadBinding, SourceViewModel>() {
    private lateinit var code: String
    /**
     * List position received from the caller, defaulting to 0, and sent back as a string in
     * reset_tag events.
     */
    private var position = 0
    /**
     * Assigned only in the Result.Success branch, so changeStatus and onActivityResult must not
     * run before a successful load.
     */
    private lateinit var waybillDetailBean: WaybillDetailBean

    /**
     * Recomputes each button's visibility from its flag (shown only when the flag equals 1) and
     * reattaches all click handlers. It runs after every load and every OK result. isDregs == 1
     * selects the waste voucher route for all four buttons.
     */
    private fun changeStatus() {
        val routerPath = if (waybillDetailBean.isDregs == 1){
            "/runningGoods/wasteLoadUnloadPath"
        }else{
            "/runningGoods/loadUnloadPath"
        }
        //1、未装货凭证2、未卸货凭证
        binding.btnLoadVoucher.visibility =
            if (waybillDetailBean.loadVoucherInfo == 1) View.VISIBLE else View.GONE
        binding.btnAddLoadVoucher.visibility =
            if (waybillDetailBean.loadVoucher == 1) View.VISIBLE else View.GONE
        binding.btnAddUnloadVoucher.visibility =
            if (waybillDetailBean.unloadVoucher == 1) View.VISIBLE else View.GONE
        binding.btnUnloadVocher.visibility =
            if (waybillDetailBean.unloadVoucherInfo == 1) View.VISIBLE else View.GONE
        //添加装货凭证
        binding.btnAddLoadVoucher.throttleClicks {
            // Adding a load voucher always opens the route in load mode (true) with fill and
            // enable set, and expects result 4119.
            ARouter.getInstance().build(routerPath)
                .withBoolean(
                    "FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY",
                    true
                )
                .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", waybillDetailBean.waybillCode)
                .withBoolean(
                    "FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY",
                    true
                )
                .withBoolean(
                    "FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY",
                    true
                )
                .navigation(this@TransportDetailActivity, 4119)
        }
        //上传或预览装货凭证
        binding.btnLoadVoucher.throttleClicks {
            //渣土运单、状态不小于4或已回单时只能预览
            var isEditable = false
            // Waste waybills leave isEditable false, so the load voucher opens preview-only.
            if (waybillDetailBean.isDregs != 1){
                // Example: status 3 with isAccountBack 0 gives true (editable), while status 4, or
                // isAccountBack 1, gives false.
                isEditable = waybillDetailBean.status < 4 && waybillDetailBean.isAccountBack != 1
            }
            ARouter.getInstance().build(routerPath)
                .withBoolean(
                    "FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY",
                    true
                )
                .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", waybillDetailBean.waybillCode)
                .withBoolean(
                    "FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY",
                    true
                )
                .withBoolean(
                    "FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY",
                    isEditable
                )
                .navigation(this@TransportDetailActivity, 4119)
        }
        //添加卸货凭证
        binding.btnAddUnloadVoucher.throttleClicks {
            // Passing false for the load key opens the same screen in unload mode, and the result
            // comes back under 4120.
            ARouter.getInstance().build(routerPath)
                .withBoolean(
                    "FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY",
                    false
                )
                .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", waybillDetailBean.waybillCode)
                .withBoolean(
                    "FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY",
                    true
                )
                .withBoolean(
                    "FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY",
                    true
                )
                .navigation(this@TransportDetailActivity, 4120)
        }
        //上传或预览卸货凭证
        binding.btnUnloadVocher.throttleClicks {
            // The unload enable flag uses the status and account-back test without the isDregs
            // check that the load button applies.
            ARouter.getInstance().build(routerPath)
                .withBoolean(
                    "FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY",
                    false
                )
                .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", waybillDetailBean.waybillCode)
                .withBoolean(
                    "FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY",
                    true
                )
                .withBoolean(
                    "FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY",
                    waybillDetailBean.status < 4 && waybillDetailBean.isAccountBack != 1
                )
                .navigation(this@TransportDetailActivity, 4120)
        }
    }

    override fun init() {
        showLoading()
        code = intent.getStringExtra(" wayBill_code").toString()
        position = intent.getIntExtra("position", 0)
        // The request is started before the observer is attached. LiveData still delivers the
        // latest value to an observer that attaches later.
        viewModel.loadWaybillDetail(code)
        viewModel.getWaybillDetailLiveData().observe(this) { result: Result<WaybillDetailBean> ->
            when (result) {
                is Result.Success -> {
                    waybillDetailBean = result.data
                    supportFragmentManager.beginTransaction()
                        .add(
                            SourceR.id.fcv_content,
                            TransportDetailFragment.newInstance(waybillDetailBean)
                        )
                        .commit()
                    changeStatus()
                }
                is Result.Error -> {
                }
            }
            // The loading indicator is dismissed for both success and error results.
            dismissLoading()
        }
    }

    override fun initView() {
        setupTitleBar(getString(R.string.transport_waybill_detail_title), false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the bean and the buttons unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                4119 -> {
                    // Hides the add-load button and shows the load-info button, so the user can
                    // reopen the voucher that was just submitted.
                    waybillDetailBean.loadVoucher = 0
                    waybillDetailBean.loadVoucherInfo = 1
                    RxBus.get().post("reset_tag", position.toString())
                }
                4120 -> {
                    waybillDetailBean.unloadVoucher = 0
                    waybillDetailBean.unloadVoucherInfo = 1
                    RxBus.get().post("reset_tag", position.toString())
                }
                else -> {

                }
            }
            // Runs for any OK result, including unknown request codes, so the click handlers are
            // rebuilt against the updated flags.
            changeStatus()
        }
    }
}
