/*
 * Shows a paged list of recommended sources in a RecyclerView, fed by the activity-scoped
 * SourceDetailViewModel. initData wires the adapter and load-more, starts the first fetch, then
 * observes recommendResult. The page number held in the view model decides whether a result
 * replaces the list or is appended. Tapping an item opens the matching detail screen, and the
 * adapter's callback opens the offer dialog for the tapped source, which modifies or places a bid,
 * or says that the source's bidding has ended.
 */
package com.dorvilix.chaohaoyun.source.activity.detail.fragment

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvilix.chaohaoyun.adapter.SourceDynamicAdapter
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.dialog.OfferPriceDialog
import com.dorvilix.chaohaoyun.source.activity.detail.SourceDetailViewModel
import com.dorvilix.chaohaoyun.source.databinding.LayoutSourceDetailRecommendedBinding
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.SourceItemVo
import com.dorvilix.chaohaoyun.core.initEmptyView
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.showDialog

class DetailRecommendFragment :
    BaseFragment<LayoutSourceDetailRecommendedBinding, SourceDetailViewModel>() {
    /**
     * Scoped to the activity, so the page number, results and price are shared with the host
     * activity.
     */
    private val mViewModel by activityViewModels<SourceDetailViewModel>()
    val adapter by lazy {
        SourceDynamicAdapter(arrayListOf()) { item ->
            // Button status 3 ends the bidding, as on the detail screen.
            if (item.biddingButtonStatus == 3) {
                Toast.makeText(requireContext(), "竞价已结束", Toast.LENGTH_SHORT).show()
            } else {
                offerDialog.setSourceId(item.orderCode)
                showDialog(offerDialog)
            }
        }
    }
    val offerDialog by lazy {
        OfferPriceDialog { price, unit ->
            // An existing offer is modified, otherwise a new one is placed
            if ((mViewModel.price ?: 0.0) > 0.0) {
                mViewModel.updateBidding(price.toDouble(), unit)
            } else {
                mViewModel.offerBidding(price.toDouble(), unit)
            }
        }
    }

    override fun initView() {}
    override fun initData() {
        binding.sourceDetailRecommendRv.layoutManager = LinearLayoutManager(requireContext())
        binding.sourceDetailRecommendRv.adapter = adapter
        initEmptyView(requireContext(), adapter, "暂无推荐货源")
        // The item is cast with as?, so a non-SourceItemVo item reaches navigateToDetail as null.
        adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            val itemVo = baseQuickAdapter.data[i]
            navigateToDetail(itemVo as? SourceItemVo)
        }
        initLoadMore()
        queryRecommend()
        mViewModel.recommendResult.observe(this) {
            when (it) {
                is Result.Success -> {
                    it.data?.apply {
                        // Page 1 replaces the list, and later pages append. With pageSize 10, a
                        // second page of 7 items ends loading, while a second page of 10 items
                        // allows another load.
                        if (mViewModel.pageNum > 1) {
                            adapter.addData(list)
                            if (list.size < mViewModel.pageSize) {
                                adapter.loadMoreModule.loadMoreEnd(false)
                            } else {
                                adapter.loadMoreModule.loadMoreComplete()
                            }
                        } else {
                            adapter.setList(list)
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
                else -> {
                    // A failed first page leaves the list unchanged; only later pages show the
                    // load-more failure state.
                    if (mViewModel.pageNum > 1) {
                        mViewModel.pageNum = mViewModel.pageNum - 1
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    fun initLoadMore() {
        adapter.loadMoreModule.apply {
            isAutoLoadMore = true
            // Auto-loads when the end is reached, but not when the first page doesn't fill the
            // screen.
            isEnableLoadMoreIfNotFullPage = false
        }.setOnLoadMoreListener {
            // The page is raised before fetching, so the observer sees a page above 1 and appends.
            mViewModel.pageNum = mViewModel.pageNum + 1
            mViewModel.fetchSourceRecommend()
        }
    }

    fun queryRecommend() {
        lifecycleScope.launchWhenCreated {
            mViewModel.fetchSourceRecommend()
        }
    }

    fun navigateToDetail(vo: SourceItemVo?) {
        // Passes the item's orderCode as "sourceCode" and mViewModel.bidStatus as "type".
        ARouter.getInstance().build("/sourceDetail/MatchingDetailActivity")
            .with(
                bundleOf(
                    "sourceCode" to vo?.orderCode,
                    "type" to mViewModel.bidStatus
                )
            )
            .navigation(requireActivity())
    }


}
