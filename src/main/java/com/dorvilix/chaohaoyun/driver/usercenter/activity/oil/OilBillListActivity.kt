/*
 * Lists oil or gas bills for one month, page by page. The "type" extra picks the title and bill
 * kind, and the date label text is both displayed and sent as the month filter. pageNo is shared
 * by the date picker, the load-more listener and the observer, which uses it to choose between
 * replacing and appending rows.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.oil

import android.annotation.SuppressLint
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.driver.usercenter.adapter.OilBillListAdapter
import com.dorvilix.chaohaoyun.driver.usercenter.bean.OilBillBean
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutOilBillListBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.OilManagementViewModel
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.DatePickerHelper
import com.dorvilix.chaohaoyun.core.ReminderFlags
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.core.dismissLoading
import com.dorvilix.chaohaoyun.core.showLoading

class OilBillListActivity : BaseActivity<LayoutOilBillListBinding, OilManagementViewModel>() {

    /**
     * Read from the "type" extra. Only 0 and 1 set a title, but any value is sent with each
     * request.
     */
    private var billType: Int = 0
    /**
     * One-based page of the current request. It is reset to 1 on a month change and incremented
     * before each next-page load.
     */
    private var pageNo = 1
    private lateinit var adapter: OilBillListAdapter

    override fun init() {
        initListeners()
        observeOilBillList()
    }

    override fun initView() {
        billType = intent.getIntExtra("type", 0)
        initTitle()
        initRecyclerView()
        setDate(ReminderFlags.currentYear(), ReminderFlags.currentMonth())
    }

    private fun initTitle() {
        when (billType) {
            0 -> setupTitleBar("油气储值", false)
            1 -> setupTitleBar("油气消费", false)
        }
    }

    private fun initRecyclerView() {
        adapter = OilBillListAdapter().apply {
            setEmptyView(layoutInflater.inflate(R.layout.commom_empty_recycler_view, null, false))
            // Scrolling to the end fetches the next page. The observer then ends or completes the
            // load-more state from the result.
            loadMoreModule.setOnLoadMoreListener { loadNextPage() }
            loadMoreModule.isEnableLoadMore = true
        }
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    private fun initListeners() {
        binding.tvDate.throttleClicks {
            DatePickerHelper.showDatePicker(this, null, { year, month ->
                binding.tvDate.text = "${year}年${month}月"
                // A new month starts again from the first page
                pageNo = 1
                loadList()
            })
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as OilBillBean
            // Only bills with paidFeeType 1 open details; thirdOrderSn becomes the detail screen's
            // "data" id.
            if (item.paidFeeType == 1) openDetail(item.thirdOrderSn, item.code)
        }
    }

    private fun loadNextPage() {
        pageNo++
        loadList()
    }

    private fun loadList() {
        showLoading()
        // The label text itself, in the year年month月 form written by setDate and the picker, is the
        // date filter sent to the view model.
        viewModel.getOilBillList(pageNo, billType, binding.tvDate.text.toString())
    }

    @SuppressLint("SetTextI18n")
    private fun setDate(year: Int, month: Int) {
        // Called from initView with the current year and month, so the first page loads before any
        // tap.
        binding.tvDate.text = "$year" + "年" + "%02d".format(month) + "月"
        loadList()
    }

    @SuppressLint("SetTextI18n")
    private fun observeOilBillList() {
        viewModel.oilBillListLiveData.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    result.data?.list?.let { list ->
                        if (pageNo == 1) adapter.setList(list) else adapter.addData(list)
                        // Fewer than 10 items means the last page was reached
                        if (list.size < 10) adapter.loadMoreModule.loadMoreEnd()
                        else adapter.loadMoreModule.loadMoreComplete()
                    }
                    // The total is read apart from the list, so it updates even when the list is
                    // null.
                    result.data?.total?.let {
                        binding.tvTotal.text = "共${it}笔"
                    }
                }

                is Result.Error -> {
                    ToastUtil.show(result.exception)
                    if (pageNo > 1) {
                        pageNo--
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
                else -> {}
            }
            dismissLoading()
        }
    }

    private fun openDetail(thirdOrderSn: String?, code: String?) {
        val intent = Intent(this, OilBillDetailActivity::class.java)
        intent.putExtra("data", thirdOrderSn)
        intent.putExtra("code", code)
        startActivity(intent)
    }
}
