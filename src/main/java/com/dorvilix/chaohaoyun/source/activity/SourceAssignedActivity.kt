/*
 * Lets the user pick drivers for one order and submit the assignment. Driver pages come from the
 * view model's driver query and fill the adapter. Every change to an item's selection flag goes
 * through postSelectedItems, which publishes the selected subset to dispatchListLiveData. The
 * observer of that list drives the counter, name summary, select-all box and assign button. The
 * assign button reads that same list and the order code taken from the intent, and a success
 * result closes the screen.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.core.showLoading
import com.dorvilix.chaohaoyun.core.dismissLoading
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.ext.showAskDialog
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.source.adapter.SourceAssignedAdapter
import com.dorvilix.chaohaoyun.source.databinding.LayoutSourceAssignedBinding
import com.dorvilix.chaohaoyun.source.viewmodel.SourceViewModel
import com.dorvilix.chaohaoyun.vo.DispatchAssignedVo
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.setClickDebounced

/**
 * 货源指派
 */
@Route(path = "/assigned/SourceAssignedActivity")
class SourceAssignedActivity : BaseActivity<LayoutSourceAssignedBinding, SourceViewModel>(),
    CompoundButton.OnCheckedChangeListener {
    private var searchKeyword: String? = null
    private var orderCode: String? = null
    /**
     * Starts with an empty list; setList and addData replace or extend its contents, and every
     * selection routine reads adapter.data as the source of truth.
     */
    private val sourceAssignedAdapter by lazy { SourceAssignedAdapter(arrayListOf()) }
    /**
     * Page length, sent with each query: a response with fewer rows than this ends load-more.
     */
    private var pageSize = 20
    private var pageIndex = 1
    /**
     * Chooses between replacing (true) and appending (false) the adapter data when a driver page
     * arrives.
     */
    private var isRefresh = true

    /**
     * 初始化映射监听
     */
    private fun initListeners() {
        // Flips the tapped item's flag between 0 and 1, then republishes the selection and redraws
        // the whole list so the row's check state updates.
        sourceAssignedAdapter.setOnItemClickListener { _, _, position ->
            // A row the server sent without a selection (null) counts as not selected.
            if (sourceAssignedAdapter.data[position].isSelected != 1)
                sourceAssignedAdapter.data[position].isSelected = 1
            else
                sourceAssignedAdapter.data[position].isSelected = 0
            postSelectedItems()
            sourceAssignedAdapter.notifyDataSetChanged()
        }
        // 全选
        binding.assignedAllSelect.setOnCheckedChangeListener(this)
        // 取消
        binding.assignedButtonCancel.setClickDebounced {
            finish()
        }
        binding.assignedSearchClear.setClickDebounced {
            binding.assignedSearchEdit.setText("")
        }
        // When the selection is empty, this shows a warning instead of a dialog; the button is
        // also disabled by the selection observer in that case.
        binding.assignedButtonAssigned.setClickDebounced {
            // 判断是否指派
            if (!viewModel.getDispatchListLiveData().value.isNullOrEmpty()) {
                // Drops the last two characters of the summary text already on screen, so the
                // prompt can end with its own wording.
                var selectedInfo = binding.assignedSelectedStatisticalInfo.text.subSequence(
                    0,
                    binding.assignedSelectedStatisticalInfo.text.length - 2
                ).toString()
                // Example: with three drivers selected the prompt ends in "等3人吗?"; with one it
                // ends in "吗?".
                selectedInfo += if (viewModel.getDispatchListLiveData().value!!.size > 1)
                    "等${viewModel.getDispatchListLiveData().value?.size}人吗?"
                else "吗?"

                // 弹框询问
                showAskDialog("确定要将货源指派给$selectedInfo") {
                    // 发送给后台的codelist
                    val driverCodeList =
                        (viewModel.getDispatchListLiveData().value as ArrayList<DispatchAssignedVo>).map { dispatchAssignedVo -> dispatchAssignedVo.code }
                    // ordercode 不为空开始指派
                    if (!TextUtils.isEmpty(orderCode)) {
                        // 发起网络请求
                        showLoading()
                        // Runs only when the intent supplied a non-empty order code; otherwise
                        // confirming does nothing and no loading indicator appears.
                        viewModel.dispatchAssignDriver(orderCode!!, driverCodeList)
                    }
                }
            } else
                showWarnSnackBar(this, "请选择指派司机")
        }
    }


    /**
     * 注册观察者
     */
    private fun observeData() {
        // Handles every driver query result, so the pull-to-refresh spinner stops on success and
        // on error alike.
        viewModel.getDriverByDispatchLiveData().observe(this) {
            binding.assignedSelectedStatisticalSwipeRefresh.setRefreshing(false)
            if (it is Result.Success<*>) {
                val data = it.data as List<DispatchAssignedVo>?
                if (data != null) {
                    if (isRefresh)
                        sourceAssignedAdapter.setList(data)
                    else
                        sourceAssignedAdapter.addData(data)
                    // Recomputes the selection from the newly loaded rows, so the counter and
                    // select-all box match the adapter after each page.
                    postSelectedItems()
                    // Example: a page of 15 rows with pageSize 20 calls loadMoreEnd; a full page
                    // of 20 leaves load-more available.
                    if (data.size < pageSize) sourceAssignedAdapter.loadMoreModule.loadMoreEnd()
                    else sourceAssignedAdapter.loadMoreModule.loadMoreComplete()
                }
            } else if (it is Result.Error) {
                // Shows the error's message, or a generic text when it has none; a failed next
                // page steps back, so that a retry asks for the same page.
                showWarnSnackBar(this, it.exception ?: "未知异常")
                if (!isRefresh) {
                    pageIndex--
                    sourceAssignedAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }

        // Runs after each postSelectedItems, so every view state here follows the latest selected
        // subset.
        viewModel.getDispatchListLiveData().observe(this) {
            val selectedList = it as List<DispatchAssignedVo>
            if (selectedList.isNotEmpty()) {
                binding.assignedSelectedStatistical.visibility = View.VISIBLE
                binding.assignedSelectedStatisticalInfo.visibility = View.VISIBLE
                binding.assignedButtonAssigned.isEnabled = true
                binding.assignedButtonAssigned.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.shape_dialog_blue_corner_5
                )
            } else {
                binding.assignedSelectedStatistical.visibility = View.GONE
                binding.assignedSelectedStatisticalInfo.visibility = View.GONE
                binding.assignedButtonAssigned.isEnabled = false
                binding.assignedButtonAssigned.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.shape_dialog_dark_gary_corner_5_normal
                )
            }
            // The listener is detached while the box is set, because onCheckedChanged would
            // otherwise select or clear every item and post again. The box is unchecked whenever
            // fewer items are selected than the adapter holds.
            if (selectedList.isEmpty() || selectedList.size < sourceAssignedAdapter.data.size) {
                binding.assignedAllSelect.setOnCheckedChangeListener(null)
                binding.assignedAllSelect.isChecked = false
                binding.assignedAllSelect.setOnCheckedChangeListener(this)
            } else {
                binding.assignedAllSelect.setOnCheckedChangeListener(null)
                binding.assignedAllSelect.isChecked = true
                binding.assignedAllSelect.setOnCheckedChangeListener(this)
            }
            // Puts the selected count into the "**" slot of the counter string.
            binding.assignedSelectedStatistical.text = this.getString(
                R.string.str_assigned_statistical
            ).replace(
                "**", selectedList.size.toString()
            )

            // 获取要显示的结果
            val selectedInfoList = selectedList.map { driver -> driver.name }
            // 拼接默认显示的结果内容
            var selectedInfoShow = ""
            // 为空时不处理
            if (selectedInfoList.isNotEmpty()) {
                // 拼接两个要显示的结果字段
                for ((index, info) in selectedInfoList.withIndex()) {
                    // Only the first two names are shown. Example: names A, B, C become "A、B、",
                    // and the trailing separator is then removed to give "A、B".
                    if (index < 2)
                        selectedInfoShow += "$info、"
                }
            }
            if (!TextUtils.isEmpty(selectedInfoShow)) selectedInfoShow =
                selectedInfoShow.substring(
                    0, selectedInfoShow.length - 1
                )
            binding.assignedSelectedStatisticalInfo.text =
                getString(R.string.str_assigned_info).replace("**", selectedInfoShow)
        }

        // On success this shows a toast and closes the screen; on error the screen stays open so
        // the user can retry.
        viewModel.getDispatchAssignLiveData().observe(this) {
            dismissLoading()
            if (it is Result.Success<*>) {
                ToastUtils.showShort("货源指派成功")
                finish()
            } else if (it is Result.Error) {
                showWarnSnackBar(this, it.exception ?: "未知异常")
            }
        }
    }


    /**
     * 刷新回调
     */
    private fun onRefresh() {
        // Resets paging to the first page in replace mode.
        pageIndex = 1
        isRefresh = true
        // Clears the search box before loading, so loadData reads an empty keyword and fetches the
        // unfiltered list.
        binding.assignedSearchEdit.setText("")
        loadData()
    }

    /**
     * 编辑框回调
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the keyboard's search action triggers a query, using the box's current text.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(this)
            // 搜索, from the first page in replace mode
            pageIndex = 1
            isRefresh = true
            loadData()
        }
        // Returning false lets the default editor-action handling still run.
        return false
    }


    /**
     * Observers are registered before the first query is issued.
     */
    override fun init() {
        observeData()
        loadData()
    }

    override fun initView() {
        setupTitleBar("货源指派", false)

        binding.assignedSearchContent.layoutManager = LinearLayoutManager(this)
        val emptyView = LayoutInflater.from(this).inflate(
            R.layout.commom_empty_recycler_view, null, false
        )
        sourceAssignedAdapter.setEmptyView(emptyView)
        // Load-more stays enabled even when the first page does not fill the screen; it asks for
        // the next page in append mode.
        sourceAssignedAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            isEnableLoadMoreIfNotFullPage = true
            setOnLoadMoreListener {
                pageIndex++
                isRefresh = false
                loadData()
            }
        }
        binding.assignedSearchContent.adapter = sourceAssignedAdapter

        binding.assignedSelectedStatisticalSwipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.color_main)
        )
        binding.assignedSelectedStatisticalSwipeRefresh.setOnRefreshListener {
            onRefresh()
        }
        binding.assignedSearchEdit.setOnEditorActionListener { view: TextView, actionId: Int, keyEvent: KeyEvent? ->
            return@setOnEditorActionListener onEditorAction(view, actionId, keyEvent)
        }

        // 初始化监听
        initListeners()
        // 从 Intent 中读取订单编号
        initOrderCode()
    }

    /**
     * Sets every loaded item to checked or unchecked. The selection observer then re-syncs this
     * box with its listener detached.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val driverList = sourceAssignedAdapter.data
        driverList.forEach {
            if (isChecked) it.isSelected = 1
            else it.isSelected = 0
        }
        postSelectedItems()
        sourceAssignedAdapter.notifyDataSetChanged()
    }


    /**
     * 更新选中结果
     */
    private fun postSelectedItems() {
        // Casts the adapter data to an ArrayList. The posted list is a new ArrayList, which the
        // assign click later relies on when it casts the value.
        val driverList = sourceAssignedAdapter.data as ArrayList<DispatchAssignedVo>
        val selectList = ArrayList<DispatchAssignedVo>()
        driverList.forEach {
            if (it.isSelected == 1)
                selectList.add(it)
        }
        viewModel.getDispatchListLiveData().postValue(selectList)
    }


    /**
     * 指派请求需要订单编号
     */
    private fun initOrderCode() {
        // The value is null when the extra is absent, which blocks assignment later.
        val orderCode = intent?.getStringExtra("EXTRA_ORDER_CODE")
        this.orderCode = orderCode
    }


    /**
     * 网络查询查更新搜索关键字
     */
    private fun updateSearchKeyword() {
        val keyword = binding.assignedSearchEdit.text.toString()
        searchKeyword = keyword
    }

    /**
     * 获取网络数据
     */
    private fun loadData() {
        // The keyword comes from the edit box at call time, so search and refresh both go through
        // this path.
        updateSearchKeyword()
        binding.assignedSelectedStatisticalSwipeRefresh.setRefreshing(true)
        // The order code may be null if the intent lacked it; it is passed on unchanged, with the
        // page to fetch.
        viewModel.queryDriverByDispatch(searchKeyword, orderCode, pageIndex, pageSize)
    }
}
