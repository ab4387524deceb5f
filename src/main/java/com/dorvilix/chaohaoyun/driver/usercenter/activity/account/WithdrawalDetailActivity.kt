/*
 * Shows the details of one withdrawal. init takes the "data" extra from the intent, asks
 * UserAccountViewModel to load the detail, and in the callback switches to the main thread to hide
 * loading, toast any error and bind the result. initView sets the title bar and the fixed row
 * labels. The transfer progress entries become TimeTreeVo items in a timeline list backed by one
 * lazily created adapter.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.account

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvilix.chaohaoyun.adapter.BottomTimeTreeAdapter
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.driver.usercenter.bean.WithdrawalDetailVo
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutWithdrawalDetailBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.UserAccountViewModel
import com.dorvilix.chaohaoyun.entity.TimeTreeVo
import com.dorvilix.chaohaoyun.core.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dorvilix.chaohaoyun.core.dismissLoading
import com.dorvilix.chaohaoyun.core.showLoading

class WithdrawalDetailActivity : BaseActivity<LayoutWithdrawalDetailBinding, UserAccountViewModel>() {
    /**
     * Created on the first non-empty transfer list, then the same instance is reused for every
     * later bind.
     */
    private val bottomTreeAdapter: BottomTimeTreeAdapter by lazy {
        BottomTimeTreeAdapter()
    }

    private fun setTitles() {
        binding.time.tvTitle.text = "申请时间"
        binding.bank.tvTitle.text = "提现到"
        binding.receiptTime.tvTitle.text = "到账时间"
        binding.waybillNum.tvTitle.text = "订单号"
    }

    /**
     * A null detail, as after a failed load, leaves every view as it was. The error has already
     * been toasted by the caller.
     */
    private fun bindDetail(vo: WithdrawalDetailVo?) {
        if (vo == null) {
            return
        }
        binding.tvAmount.text = vo.money
        binding.time.tvContent.text = vo.applyDate
        binding.bank.tvContent.text = vo.bankName + "（" + vo.bankNumber + "）" + vo.bankAcountName
        binding.receiptTime.tvContent.text = vo.endTime
        binding.waybillNum.tvContent.text = vo.orderId
        // the receipt time row is only shown for status 2
        if (vo.status == 2) {
            binding.receiptTime.root.visibility = View.VISIBLE
        }
        showTransferApplies(vo.transferApplyList)
    }

    override fun init() {
        // Without this extra nothing is loaded and no loading indicator appears, so only the
        // labels set in initView are shown.
        val data = intent.getStringExtra("data")
        if (data != null) {
            showLoading()
            viewModel.loadWithdrawalDetail(data) { err, data ->
                lifecycleScope.launch(Dispatchers.Main) {
                    dismissLoading()
                    err?.let {
                        ToastUtil.show(err)
                    }
                    // This runs even after an error, so any detail that came back with the error
                    // is still shown.
                    bindDetail(data)
                }
            }
        }

    }

    override fun initView() {
        setupTitleBar("提现详情", false)
        setTitles()
    }

    private fun showTransferApplies(transferApplyList: List<WithdrawalDetailVo.TransferApply>) {
        // An empty list hides both the section label and the list.
        if (transferApplyList.isEmpty()) {
            binding.rvContent.visibility = View.GONE
            binding.labelTimeList.visibility = View.GONE
        } else {
            binding.labelTimeList.visibility = View.VISIBLE
            val serviceResultRecycler = binding.rvContent
            // The layout manager and adapter are set again on every call, which is harmless
            // because the adapter instance does not change.
            serviceResultRecycler.layoutManager = LinearLayoutManager(this)
            serviceResultRecycler.adapter = bottomTreeAdapter
            serviceResultRecycler.visibility = View.VISIBLE
            val treeVoList = mutableListOf<TimeTreeVo>()
            for (apply in transferApplyList) {
                treeVoList.add(
                    if (apply.title == "转账失败") {
                        TimeTreeVo(apply.title, time = apply.progressTime, content = apply.msg, color = resources.getColor(R.color.color_red))
                    } else {
                        TimeTreeVo(apply.title, time = apply.progressTime, content = apply.msg)
                    }
                )
            }
            bottomTreeAdapter.setList(treeVoList.toList())
        }
    }
}
