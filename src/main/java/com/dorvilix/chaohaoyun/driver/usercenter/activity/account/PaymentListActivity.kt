/*
 * Lists payment records for a date range held in two text views, loading them page by page through
 * UserAccountViewModel.loadPaymentList and its paymentRecordList LiveData. The date picker fills
 * whichever side was tapped last. A valid pick resets page to 1 and reloads, and scrolling to the
 * end loads the next page. The observer reads the shared page field to choose between replacing
 * and appending rows, so page must already hold the number of the request whose result is
 * arriving.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.account

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.dialog.DatePickerDialogFragment
import com.dorvilix.chaohaoyun.driver.usercenter.adapter.PaymentRecordAdapter
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutWithdrawalRecordListBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.UserAccountViewModel
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.ErrorLogger
import com.dorvilix.chaohaoyun.core.ReminderFlags
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.core.showLoading

class PaymentListActivity : BaseActivity<LayoutWithdrawalRecordListBinding, UserAccountViewModel>() {
    /**
     * Created at construction so the init block below, which runs after this initializer in
     * declaration order, can attach its listener; the ?. calls tolerate a null from the factory.
     */
    private val datePicker: DatePickerDialogFragment? = DatePickerDialogFragment.create()

    // 是否切换左边时间
    private var isLeftTimeSelected: Boolean = true

    private var dateBuffer = StringBuffer()

    /**
     * Set in initView; the observer registered in init touches it, so results must not arrive
     * before initView has run.
     */
    private lateinit var paymentRecordAdapter: PaymentRecordAdapter

    private var page: Int = 1

    override fun initView() {
        setupTitleBar(
            getString(R.string.str_user_account_payment_detail),
            false
        )
        binding.apply {
            timeFilter.tvRightTime.throttleClicks {
                isLeftTimeSelected = false
                datePicker?.show(supportFragmentManager.beginTransaction(), "")
            }
            timeFilter.tvLeftTime.throttleClicks {
                isLeftTimeSelected = true
                datePicker?.show(supportFragmentManager.beginTransaction(), "")
            }
            paymentRecordAdapter = PaymentRecordAdapter(arrayListOf())
            val view = layoutInflater.inflate(R.layout.commom_empty_recycler_view, null, false)
            paymentRecordAdapter.setEmptyView(view)
            // Pre-increments page so the observer already sees the new number and appends rather
            // than replaces.
            paymentRecordAdapter.loadMoreModule.setOnLoadMoreListener {
                loadPage(++page)
            }
            paymentRecordAdapter.loadMoreModule.isAutoLoadMore = true
            rvContent.layoutManager = LinearLayoutManager(this@PaymentListActivity)
            rvContent.adapter = paymentRecordAdapter
        }
    }

    /**
     * 时间选择回调
     */
    init {
        datePicker?.setOnDateSelectedListener(object : DatePickerDialogFragment.OnDateSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
                // A fresh buffer each time keeps earlier picks from being appended. The month is
                // shifted up by one and no zero padding is added, so single-digit months and days
                // stay one character.
                dateBuffer = StringBuffer()
                dateBuffer.apply {
                    append(year)
                    append("-")
                    append(month + 1)
                    append("-")
                    append(dayOfMonth)
                }
                // A new left date is checked against the current right text, and a new right date
                // against the current left text. If ReminderFlags.isAfter returns true, the pick
                // is dropped with a toast and nothing reloads.
                if (isLeftTimeSelected) {
                    if (ReminderFlags.isAfter(
                            dateBuffer.toString(), binding.timeFilter.tvRightTime.text.toString(), "yyyy-MM-dd")
                    ) {
                        ToastUtil.showToast("结束时间不得大于开始时间")
                        return
                    }
                    binding.timeFilter.tvLeftTime.setText(dateBuffer.toString())
                } else {
                    if (ReminderFlags.isAfter(
                            binding.timeFilter.tvLeftTime.text.toString(), dateBuffer.toString(), "yyyy-MM-dd")
                    ) {
                        ToastUtil.showToast("结束时间不得大于开始时间")
                        return
                    }
                    binding.timeFilter.tvRightTime.setText(dateBuffer.toString())
                }
                showLoading()
                // 切换时间后重置页数为1
                page = 1
                // 再次加载新的数据
                loadPage(page)
            }
        })
    }

    override fun init() {
        viewModel.paymentRecordList.observe(this) {
            when (it) {
                is Result.Success -> {
                    it.data?.apply {
                        val list = this.list
                        if (page == 1) {
                            paymentRecordAdapter.setList(list)
                        } else {
                            paymentRecordAdapter.addData(list)
                        }
                        // Fewer than 10 rows is treated as the last page; for example, a third
                        // page returning 4 rows ends loading, while exactly 10 rows leaves further
                        // loading possible.
                        if (list.size < 10) {
                            paymentRecordAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            paymentRecordAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
                is Result.Error -> {
                    ErrorLogger.logError(it.exception)
                    if (page > 1) {
                        page--
                        paymentRecordAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
            // Runs after both success and error, so loading more is re-enabled whatever the
            // outcome.
            paymentRecordAdapter.loadMoreModule.isEnableLoadMore = true
        }
        // 进入则默认加载第一页
        loadPage(page = page)
    }

    private fun loadPage(page: Int) {
        viewModel.loadPaymentList(
            binding.timeFilter.tvLeftTime.text.toString(),
            binding.timeFilter.tvRightTime.text.toString(),
            page
        )
    }

}
