/*
 * Lets the user pick one dispatch group from a paged, searchable list and returns it to the
 * caller. Queries go through viewModel.queryDispatchList. A single observer on getDispatchResult
 * either replaces or appends rows depending on isRefreshing, so every call site sets pageNum and
 * isRefreshing before it queries. Selection is kept in each MemberBean's isChecked flag, and the
 * bottom button turns the checked member into an Undertaker that is sent back as the activity
 * result.
 */
package com.dorvilix.chaohaoyun.role.dispatch

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.databinding.LayoutProjectListBinding
import com.dorvilix.chaohaoyun.entity.Undertaker
import com.dorvilix.chaohaoyun.network.common.SelectDriverViewModel
import com.dorvilix.chaohaoyun.role.adapter.DispatchManageAdapter
import com.dorvilix.chaohaoyun.vo.MemberBean
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.EmptyViewProvider
import com.dorvilix.chaohaoyun.core.RetryListener
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.setClickDebounced

/***
 * 选择调度管理
 * */
@Route(path = "/role/selectDispatchActivity")
class DispatchManageActivity : BaseActivity<LayoutProjectListBinding, SelectDriverViewModel>(),
    RetryListener {

    var keyword: String = ""
    var pageNum: Int = 1
    private var pageSize: Int = 20
    /**
     * True makes the next result replace the list, and false makes it append. Only load-more sets
     * it to false.
     */
    private var isRefreshing: Boolean = true

    private val dispatchAdapter = DispatchManageAdapter(ArrayList())

    override fun init() {
        binding.dispatchListRefresh.setOnRefreshListener {
            resetSearch()
        }
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = dispatchAdapter
        // Load-more is on but not automatic, so scrolling to the end does not by itself request
        // the next page.
        dispatchAdapter.loadMoreModule.isEnableLoadMore = true
        dispatchAdapter.loadMoreModule.isAutoLoadMore = false
        dispatchAdapter.loadMoreModule.setOnLoadMoreListener {
            // Moves to the next page and switches to append mode before the query, keeping the
            // current keyword.
            pageNum += 1
            isRefreshing = false
            viewModel.queryDispatchList(keyword, pageNum, pageSize)
        }
        dispatchAdapter.setEmptyView(
            EmptyViewProvider.getInstance()
                .getCommonEmptyLayout(this)
        )
        // 单选：选中一项时取消其他项
        dispatchAdapter.setOnItemClickListener { _, _, position ->
            dispatchAdapter.data[position].isChecked = !dispatchAdapter.data[position].isChecked
            // Turning an item on clears all the others, while turning it off leaves none checked.
            // For example, with item 1 checked, tapping item 2 leaves only item 2 checked, and
            // tapping item 2 again leaves none checked.
            if (dispatchAdapter.data[position].isChecked) {
                for (index in 0 until dispatchAdapter.data.size) {
                    if (index != position) {
                        dispatchAdapter.data[index].isChecked = false
                    }
                }
            }
            dispatchAdapter.notifyDataSetChanged()
        }
        dispatchAdapter.setOnRetryListener(this)
        binding.dispatchListSearchLayout.visibility = View.VISIBLE
        binding.dispatchListSearchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search starts again from page 1 in replace mode, using the typed keyword.
                pageNum = 1
                isRefreshing = true
                keyword = binding.dispatchListSearchEdit.text.toString()
                showLoadingDialog(true)
                KeyboardUtils.hideSoftInput(this)
                viewModel.queryDispatchList(keyword, pageNum, pageSize)
            }
            // Returning false leaves the editor action unconsumed.
            false
        }
        viewModel.dispatchResult
            .observe(this) { value ->
                dismissLoadingDialog()
                binding.dispatchListRefresh.isRefreshing = false
                when (value) {
                    is Result.Success -> {
                        value.data?.let {
                            val data = it.list
                            val datas = ArrayList(data)
                            if (isRefreshing) {
                                dispatchAdapter.setNewData(datas)
                            } else {
                                dispatchAdapter.addData(datas)
                            }
                            // A page shorter than pageSize is taken as the last one. A page of 20
                            // rows keeps load-more open, while a page of 7 rows ends it.
                            if (datas.size < pageSize) {
                                dispatchAdapter.loadMoreModule.loadMoreEnd(false)
                            } else {
                                dispatchAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }

                    }

                    is Result.Error -> {
                        ToastUtil.showToast(value.exception)
                        if (!isRefreshing) {
                            pageNum -= 1
                            dispatchAdapter.loadMoreModule.loadMoreFail()
                        }
                    }

                    else -> {}
                }
            }
        binding.bottom.setClickDebounced {
            var undertaker: Undertaker? = null
            // Every checked bean is visited and the last one wins, though the click rule keeps at
            // most one checked.
            dispatchAdapter.data.forEach {
                if (it.isChecked) {
                    undertaker = Undertaker().apply {
                        nickName = it.teamName
                        phonenumber = it.telphone
                        // teamInfoCode is set only when code is non-null.
                        it.code?.let { code -> teamInfoCode = code }
                    }
                }
            }
            // With nothing checked, the screen stays open and shows a prompt instead of returning.
            if (undertaker == null) {
                ToastUtil.showToast("请先选择调度组")
                return@setClickDebounced
            }
            val intent = Intent()
            intent.putExtra("SELECTED_DRIVER", undertaker)
            setResult(RESULT_OK, intent)
            finish()
        }

    }

    override fun onRetry(position: Int) {

    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads page 1 with an empty keyword and search box, under the loading dialog.
        showLoadingDialog(true)
        resetSearch()
    }

    fun resetSearch() {
        pageNum = 1
        isRefreshing = true
        keyword = ""
        // Also clears the search box so the shown text matches the empty keyword. No loading
        // dialog is shown here, since the pull-to-refresh spinner shows progress.
        binding.dispatchListSearchEdit.setText("")
        viewModel.queryDispatchList(keyword, pageNum, pageSize)
    }

    override fun initView() {
        setupTitleBar("调度者管理",false)
    }
}
