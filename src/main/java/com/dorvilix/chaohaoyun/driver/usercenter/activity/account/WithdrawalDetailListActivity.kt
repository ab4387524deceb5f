/*
 * Shows a paged list of withdrawal records for the code passed as the "data" extra. The page
 * counter is shared state. Pull-to-refresh resets it to 1 and load-more increments it, and both
 * then call loadList. A single LiveData observer handles every response and uses the current page
 * to decide whether to replace or append. Tapping a row opens WithdrawalDetailActivity with that
 * record's code.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.account

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.driver.usercenter.adapter.WithdrawalDetailListAdapter
import com.dorvilix.chaohaoyun.driver.usercenter.bean.WithdrawalDetailListVo
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutWithdrawalDetailListBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.UserAccountViewModel
import com.dorvilix.chaohaoyun.ext.showErrorSnackBar
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.dismissLoading
import com.dorvilix.chaohaoyun.core.showLoading

class WithdrawalDetailListActivity : BaseActivity<LayoutWithdrawalDetailListBinding, UserAccountViewModel>() {

    private var dataCode: String? = null
    /**
     * The page number starts at 1. The observer treats page 1 as a fresh list and any higher page
     * as an append.
     */
    private var page = 1
    private var adapter: WithdrawalDetailListAdapter? = null

    override fun init() {
        loadList()
        observeList()
    }

    override fun initView() {
        setupTitleBar("提现明细", false)
        initAdapter()
        initRefreshLayout()
        readIntentData()
    }

    private fun loadList() {
        // The loading indicator is shown even when dataCode is null. In that case no request is
        // made, so nothing arrives to dismiss it.
        showLoading()
        dataCode?.let {
            viewModel.loadWithdrawalDetailList(it, page)
        }
    }

    private fun readIntentData() {
        dataCode = intent.getStringExtra("data")
    }

    private fun initAdapter() {
        adapter = WithdrawalDetailListAdapter()
        val emptyView = layoutInflater.inflate(R.layout.commom_empty_recycler_view, null, false)
        adapter?.setEmptyView(emptyView)
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            // The page is raised before the request and lowered again on error, so a retry after a
            // failure asks for the same page.
            page++
            loadList()
        }
        adapter?.loadMoreModule?.isAutoLoadMore = true
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The lambda's adapter parameter shadows the field. Its rows are cast to
        // WithdrawalDetailListVo.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val withdrawalDetail = adapter.data[position] as WithdrawalDetailListVo
            openDetail(withdrawalDetail)
        }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_main))
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadList()
        }
    }

    private fun observeList() {
        // Every emission ends the loading indicator and the refresh spinner, whatever its outcome.
        viewModel.withdrawalDetailList.observe(this) { result ->
            dismissLoading()
            binding.refreshLayout.isRefreshing = false
            adapter?.loadMoreModule?.isEnableLoadMore = true
            when (result) {
                is Result.Success -> result.data?.let { pageBean ->
                    if (page == 1) {
                        adapter?.setList(pageBean.list)
                    } else {
                        adapter?.addData(pageBean.list)
                    }
                    // fewer than 10 items means the last page was reached
                    if (pageBean.list.size < 10) {
                        adapter?.loadMoreModule?.loadMoreEnd()
                    } else {
                        adapter?.loadMoreModule?.loadMoreComplete()
                    }
                    // The total comes from the response, not from the number of rows loaded so
                    // far.
                    binding.tip.text = "共 ${pageBean.total} 条明细"
                }
                is Result.Error -> {
                    showErrorSnackBar("请求失败")
                    if (page > 1) {
                        page--
                        adapter?.loadMoreModule?.loadMoreFail()
                    }
                }
                else -> {}
            }
        }
    }

    private fun openDetail(withdrawalDetail: WithdrawalDetailListVo) {
        val intent = Intent(this, WithdrawalDetailActivity::class.java)
        // The record's code is passed under "data", the key WithdrawalDetailActivity reads in
        // init.
        intent.putExtra("data", withdrawalDetail.code)
        startActivity(intent)
    }
}
