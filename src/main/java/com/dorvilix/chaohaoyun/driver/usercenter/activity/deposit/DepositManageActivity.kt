/*
 * Shows the driver's deposit list with its pending and returned totals, and lets the user filter
 * by date and status, pull to refresh and page in more rows. Every trigger ends in reloadDeposits,
 * which asks the view model for both the list and the totals. The results come back through two
 * LiveData observers that init sets up before the first load. The view model's pageNum decides
 * whether a result replaces or extends the list, so callers set it before reloading.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.deposit

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutDepositManageActivityBinding
import com.dorvilix.chaohaoyun.vo.Result
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.showOptionsFromResource
import java.text.DecimalFormat

class DepositManageActivity : BaseActivity<LayoutDepositManageActivityBinding, DepositViewModel>(), OnLoadMoreListener,
  SwipeRefreshLayout.OnRefreshListener {

  /**
   * Created lazily with an empty list; rows arrive only through the deposits observer.
   */
  private val depositAdapter: DepositAdapter by lazy {
    DepositAdapter(mutableListOf())
  }

  private fun observeViewModel() {
    viewModel.depositsLiveData.observe(this) {
      when (it) {
        is Result.Success -> {
          val data = it.data
          // Page 1 replaces the list and later pages append to it; a missing deposits list counts
          // as empty.
          if (viewModel.pageNum > 1) {
            depositAdapter.addData(data?.deposits?.toMutableList()?: mutableListOf())
          } else {
            depositAdapter.setList(data?.deposits?.toMutableList()?: mutableListOf())
          }
          // When the returned list is shorter than pageSize, loading more is ended with its
          // footer hidden. For example, pageSize 10 with 9 rows ends it; a full page marks the
          // page complete.
          if (viewModel.pageSize > (data?.deposits?.size ?: 0)) {
            depositAdapter.loadMoreModule.loadMoreEnd(true)
          } else {
            depositAdapter.loadMoreModule.loadMoreComplete()
          }
          binding.depositsRefresh.isRefreshing = false
        }
        is Result.Error -> {
          ToastUtil.showError(it.exception)
          // Both the spinner and the load-more state are reset so the list is not left waiting on
          // a failed call.
          binding.depositsRefresh.isRefreshing = false
          if (viewModel.pageNum > 1) {
            viewModel.pageNum = viewModel.pageNum - 1
          }
          depositAdapter.loadMoreModule.loadMoreFail()
        }
        else -> Unit
      }
    }

    viewModel.amountLiveData.observe(this) {
      when (it) {
        is Result.Success -> {
          val data = it.data
          updateAmountTexts(data)
        }
        is Result.Error -> {
          ToastUtil.showError(it.exception)
        }
        else -> Unit
      }
    }
  }

  override fun init() {
    setupTitleBar(getString(com.dorvilix.chaohaoyun.base.R.string.str_user_account_deposit), false)
    observeViewModel()
    reloadDeposits()
  }

  override fun initView() {
    setupRecyclerView()
    binding.depositsRefresh.run {
      setOnRefreshListener {
        reloadDeposits()
      }
      isEnabled = true
      setColorSchemeResources(com.dorvilix.chaohaoyun.base.R.color.color_main)
      // SwipeRefreshLayout holds a single listener, so this replaces the lambda above and pulls go
      // to onRefresh.
      setOnRefreshListener(this@DepositManageActivity)
    }

    binding.depositDate.throttleClicks {
      it.showOptionsFromResource(this, R.array.deposit_date) { index, text ->
        binding.depositDate.text = text
        // The picked position in the resource array becomes the filter value before the list is
        // reloaded.
        viewModel.searchTime = index
        viewModel.pageNum = 1
        reloadDeposits()
      }
    }

    binding.depositStatus.throttleClicks {
      it.showOptionsFromResource(this, R.array.deposit_status) { index, text ->
        binding.depositStatus.text = text
        viewModel.status = index
        viewModel.pageNum = 1
        reloadDeposits()
      }
    }

  }

  @SuppressLint("InflateParams")
  fun setupRecyclerView() {
    depositAdapter.run {
      // 设置适配器的空视图（列表无数据时显示）
      val emptyView = LayoutInflater.from(this@DepositManageActivity)
        .inflate(com.dorvilix.chaohaoyun.base.R.layout.commom_empty_recycler_view, null, false)
      setEmptyView(emptyView)
      // 设置适配器的加载更多模块（上拉加载更多）
      loadMoreModule.run {
        isEnableLoadMore = true                      // 启用加载更多功能
        enableLoadMoreEndClick = false               // 禁用加载更多结束后的点击操作
        isAutoLoadMore = true                        // 启用自动加载更多
        setOnLoadMoreListener(this@DepositManageActivity)  // 设置加载更多的监听器
      }
    }

    // 设置RecyclerView的布局管理器、适配器
    binding.deposits.run {
      layoutManager = LinearLayoutManager(this@DepositManageActivity)
      adapter = depositAdapter
    }
  }

  private fun reloadDeposits() {
    binding.depositsRefresh.isRefreshing = true
    viewModel.fetchDeposits()
    viewModel.fetchDepositAmount()
  }

  override fun onLoadMore() {
    // Bumping pageNum first makes the observer append the next page instead of replacing the list.
    viewModel.pageNum = viewModel.pageNum + 1
    reloadDeposits()
  }

  override fun onRefresh() {
    // Resetting to page 1 makes the result replace the whole list.
    viewModel.pageNum = 1
    reloadDeposits()
    viewModel.fetchDepositAmount()
  }

  /**
   * Formats both totals with two decimals, e.g. 3.5 as "3.50", and shows a null total as "0.00";
   * null data leaves the texts unchanged.
   */
  private fun updateAmountTexts(data: DepositAmountVo?) {
    val df = DecimalFormat("######0.00")
    data?.let {
      val waitAmount = when (it.waitAmount) {
        0.0 -> "0.00"
        else -> df.format(data.waitAmount ?: 0).toString()
      }
      val alreadyAmount = when (it.alreadyAmount) {
        0.0 -> "0.00"
        else -> df.format(data.alreadyAmount ?: 0).toString()
      }
      binding.run {
        depositAwait.text = waitAmount
        depositAlready.text = alreadyAmount
      }
    }
  }
}
