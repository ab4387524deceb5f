/*
 * Shows a paged list of withdrawal records that can be filtered by a start and end date, and opens
 * withdrawal details when a row is tapped. The view model's amountRecordList results fill the
 * adapter, and each new page is appended as the user scrolls. The type extra chooses the title and
 * is passed with every list request. A tapped row's code is kept in selectedCode, then the
 * withdrawalDetailList result decides which detail screen opens with that code.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.account

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R as BaseR
import com.dorvilix.chaohaoyun.dialog.DatePickerDialogFragment
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.driver.usercenter.adapter.WithdrawalListAdapter
import com.dorvilix.chaohaoyun.driver.usercenter.bean.AmountRecordBean
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutWithdrawalRecordListBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.UserAccountViewModel
import com.dorvilix.chaohaoyun.ext.showErrorSnackBar
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.core.hideLoading
import com.dorvilix.chaohaoyun.core.progressLoading

class WithdrawalListActivity:BaseActivity<LayoutWithdrawalRecordListBinding,UserAccountViewModel>() {
    private lateinit var transactionRecordAdapter: WithdrawalListAdapter

    private lateinit var amountRecordBean: ArrayList<AmountRecordBean>

    private var datePicker: DatePickerDialogFragment? = null

    private var type = 0

    private var selectedCode: String? = null

    private var dateBuffer = StringBuffer()

    // true while the left (start) date is being picked
    private var isLeftTime = true
    private var page = 1

    /**
     * The date listener is attached at construction. It only reads binding and viewModel when a
     * date is picked, and by then the view is set up.
     */
    init {
        datePicker = DatePickerDialogFragment.create()
        datePicker?.setOnDateSelectedListener(object : DatePickerDialogFragment.OnDateSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onDateSelected(year: Int, month: Int, day: Int) {
                // The text is rebuilt each time as year-month-day with month + 1 and no zero
                // padding, so a month value of 0 prints as 1.
                dateBuffer = StringBuffer()
                dateBuffer.append(year.toString() + "-" + (month + 1) + "-" + day)
                if (isLeftTime) {
                    binding.timeFilter.tvLeftTime.text = dateBuffer.toString()
                } else {
                    binding.timeFilter.tvRightTime.text = dateBuffer.toString()
                }
                progressLoading()
                // A date change starts again from the first page, so the result takes the page ==
                // 1 branch in init's observer, and later loadMore calls continue from page 2.
                page = 1
                viewModel.loadWithdrawList(
                    binding.timeFilter.tvLeftTime.text.toString(),
                    binding.timeFilter.tvRightTime.text.toString(), 1,type
                )
            }
        })
    }

    override fun init() {

        // The first load has empty date strings, meaning no date filter is sent, and page is still
        // 1.
        viewModel.loadWithdrawList("", "",page,type)
        viewModel.amountRecordList.observe(this, Observer {
            when (it) {
                is Result.Success -> {
                    it.data?.let { data ->
                        if(page==1){
                            transactionRecordAdapter.setList(data.list)
                        }else{
                            transactionRecordAdapter.addData(data.list)
                        }
                        // 10 is the boundary here: a page of 9 items leads to loadMoreEnd(), and a
                        // page of exactly 10 leads to loadMoreComplete().
                        if(data.list.size<10){
                            transactionRecordAdapter.loadMoreModule.loadMoreEnd()
                        }else{
                            transactionRecordAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
                is Result.Error -> {
                    showErrorSnackBar("请求失败")
                    if (page > 1) {
                        page--
                        transactionRecordAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
            // This runs after both success and error.
            transactionRecordAdapter.loadMoreModule.isEnableLoadMore = true
        })

        observeWithdrawDetails()
    }

    override fun initView() {
       // If the extra is missing, type is 0, which gives the withdrawal_list title. Any other
       // value shows the apply list title.
       type = intent.getIntExtra("type",0)
        applyTitle()
        binding.timeFilter.tvRightTime.throttleClicks {
            // Both date fields share one picker. isLeftTime is set before show so the callback
            // knows which text view to fill.
            isLeftTime = false
            datePicker?.show(supportFragmentManager.beginTransaction(), "")
        }
        binding.timeFilter.tvLeftTime.throttleClicks {
            isLeftTime = true
            datePicker?.show(supportFragmentManager.beginTransaction(), "")
        }
        amountRecordBean = ArrayList()
        // The adapter starts with an empty list, and all rows arrive through the observer in init.
        transactionRecordAdapter = WithdrawalListAdapter(amountRecordBean)

        // The empty view is inflated with no parent, and the adapter takes ownership of it.
        val view = layoutInflater.inflate(BaseR.layout.commom_empty_recycler_view, null, false)
        transactionRecordAdapter.setEmptyView(view)
        transactionRecordAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        transactionRecordAdapter.loadMoreModule.isAutoLoadMore = true

        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = transactionRecordAdapter
        transactionRecordAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClicked(adapter, view, position)
        }
    }

    fun applyTitle(){
        if(type==0) setupTitleBar(getString(R.string.withdrawal_list),false) else
            setupTitleBar(getString(R.string.withdrawal_apply_list),false)
    }

    private fun observeWithdrawDetails() {
        viewModel.withdrawalDetailList.observe(this, Observer {
            // This closes the loading state that onItemClicked opened before it requested the
            // details.
            hideLoading()
            when (it) {
                is Result.Success -> {
                    it.data?.let { data ->
                        if (data.total > 1) {
                            startDetailListActivity()
                        } else {
                            startDetailActivity()
                        }
                    }
                }
                is Result.Error -> {
                    showErrorSnackBar("请求失败")
                }
            }
        })
    }

    private fun startDetailActivity() {
        val intent = Intent(this, WithdrawalDetailActivity::class.java)
        intent.putExtra("data", selectedCode)
        startActivity(intent)
    }


    private fun startDetailListActivity() {
        val intent = Intent(this, WithdrawalDetailListActivity::class.java)
        intent.putExtra("data", selectedCode)
        startActivity(intent)
    }

    private fun loadMore(){
        // page is increased before the request, so the observer sees a value above 1 and takes the
        // append branch.
        page++
        viewModel.loadWithdrawList(binding.timeFilter.tvLeftTime.text.toString(),
            binding.timeFilter.tvRightTime.text.toString(),page,type)
    }


    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val amountRecord = adapter.data[position] as AmountRecordBean
        // The code is saved in a field because the detail observer reads it later, when it builds
        // the Intent.
        selectedCode = amountRecord.code
        progressLoading()

        // The detail request is sent only when the row has a code, and it always asks for page 1.
        selectedCode?.let {
            viewModel.loadWithdrawalDetailList(it, 1)
        }

    }

}
