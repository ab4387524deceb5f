/*
 * Lets the user pick one dispatcher group, driver or vehicle, chosen by the PAGE_TYPE_EXTRA intent
 * value, and returns the pick to the caller. initView reads the intent codes, starts the first
 * load through resetAndLoad and wires search; init sets up the list, pull-to-refresh, paging and
 * the confirm button. loadDriverList sends the view-model query for the current page type. Each
 * result observer maps the rows to SingleSelectBaseEntity and hands them to the adapter. The
 * shared fields pageNum, isRefresh and currentSearchText tie these steps together: a load reads
 * them, and the matching observer acts on them when the result arrives. The confirm button sends
 * the checked row back as JSON with RESULT_OK.
 */
package com.dorvilix.chaohaoyun.role.driver

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.ext.showErrorSnackBar
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.role.adapter.SingleSelectAdapter
import com.dorvilix.chaohaoyun.role.driver.databinding.LayoutSingleSelectBinding
import com.dorvilix.chaohaoyun.role.viewmodel.SingleSelectViewModel
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.SingleSelectBaseEntity
import com.dorvilix.chaohaoyun.core.EmptyViewProvider
import com.dorvilix.chaohaoyun.core.OnStatusChangedListener
import com.dorvilix.chaohaoyun.core.throttleClicks

// 通用单选页面,用于单选调度人,司机,车辆,这些单选页面不需要多选
@Route(path = "/role/SingleSelectActivity")
class SingleSelectActivity :
    BaseActivity<LayoutSingleSelectBinding, SingleSelectViewModel>(),
    OnStatusChangedListener {
    /**
     * Assigned only when ORDER_CODE_EXTRA is present; the dispatcher and vehicle queries read it,
     * so those page types need the extra or the read throws. The same holds for dispatcherCode and
     * driverCode on the vehicle page.
     */
    lateinit var orderCode: String
    lateinit var dispatcherCode: String // 调度组编码
    lateinit var driverCode: String // 司机编码

    /**
     * Used when no PAGE_TYPE_EXTRA is given; any value other than the three known types loads
     * nothing and sets no title.
     */
    private var pageType: String = "PAGE_TYPE_OF_DISPATCHER"
    private var searchKeyword = ""

    private var pageNum = 1
    /**
     * Sent as the driver query's page size and also used as the last-page test in every observer:
     * a result of 20 rows calls loadMoreComplete(), while a result of 7 rows calls loadMoreEnd().
     */
    private var pageSize = 20
    /**
     * The observers pass rows to setList when this is true and to addData when it is false;
     * onLoadMore clears it and resetAndLoad sets it again.
     */
    private var isRefresh = true // 是否需要刷新列表
    val dispatchAdapter: SingleSelectAdapter by lazy { SingleSelectAdapter(java.util.ArrayList()) }
    /**
     * Captured from the search box at the start of every loadDriverList call; only the driver
     * query sends it.
     */
    private var currentSearchText = ""

    override fun initView() {
        intent?.getStringExtra("ORDER_CODE_EXTRA")?.let { orderCode = it }
        intent?.getStringExtra("DISPATCHER_CODE_EXTRA")?.let { dispatcherCode = it }
        intent?.getStringExtra("DRIVER_CODE_EXTRA")?.let { driverCode = it }
        intent?.getStringExtra("PAGE_TYPE_EXTRA")?.let { pageType = it }
        // All three known types call resetAndLoad, so the first request goes out before
        // initObservers registers the result observers.
        when (pageType) {
            "PAGE_TYPE_OF_DISPATCHER" -> {
                setupTitleBar("选择调度组", false)
                //加载数据
                resetAndLoad()
            }
            "PAGE_TYPE_OF_DRIVER" -> {
                setupTitleBar("选择司机", false)
                //加载数据
                resetAndLoad()
            }
            "PAGE_TYPE_OF_VEHICLE" -> {
                setupTitleBar("选择车辆", false)
                //加载数据
                resetAndLoad()
                //隐藏搜索框
                binding.dispatchListSearchEdit.visibility = View.GONE
            }
            else -> {}
        }
        initObservers()
        initSearch()
    }

    /**
     * 初始化搜索功能
     */
    private fun initSearch() {
        isRefresh = true // 搜索时重置为刷新模式
        // Runs on the keyboard's search action. It restarts at page 1, and only a non-empty
        // keyword triggers a request; an empty box shows a hint and sends nothing.
        binding.dispatchListSearchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1 // 重置页码
                isRefresh = true // 搜索时重置为刷新模式
                searchKeyword = binding.dispatchListSearchEdit.text.toString()
                KeyboardUtils.hideSoftInput(this) // 隐藏软键盘
                if (!TextUtils.isEmpty(searchKeyword)) {
                    showLoadingDialog(true)
                    loadDriverList()
                } else {
                    val warnInfo = resources.getString(R.string.str_driver_search_hint)
                    showWarnSnackBar(warnInfo)
                }
            }
            // Returning false leaves the editor action unconsumed, so the editor's default
            // handling still runs.
            false
        }
    }

    private fun initObservers() {
        //dispatchAdapter注册单选事件
        dispatchAdapter.setOnItemClickListener { adapter, view, position ->
            onItemSelect(adapter, view, position)
        }

        //订阅调度组结果
        viewModel.dispatchResult.observe(this) { result ->
            binding.dispatchListRefresh.isRefreshing = false // 停止刷新动画
            dismissLoadingDialog()
            run {
                when (result) {
                    is Result.Success -> {
                        val resultList = result.data
                        resultList?.let {
                            val entities = mutableListOf<SingleSelectBaseEntity>()
                            if (isRefresh) { // 刷新模式
                                // Rows are built only in refresh mode; in the other branch the
                                // entities list is still empty when it is passed to addData.
                                for (member in resultList) {
                                    val entity = SingleSelectBaseEntity()
                                    entity.content = member.name
                                    entity.code = member.code
                                    entity.telPhone = member.telphone
                                    entities.add(entity)
                                }
                                dispatchAdapter.setList(entities)
                            } else { // 加载更多
                                dispatchAdapter.addData(entities)
                            }
                            // 根据返回数量更新加载更多状态
                            val loadMoreModule = dispatchAdapter.loadMoreModule
                            if (it.size < pageSize) {
                                // 如果加载的数量小于一页，说明是最后一页了。
                                loadMoreModule.loadMoreEnd()
                            } else {
                                // 如果还有更多数据可供加载，显示加载中的视图或准备好加载。
                                loadMoreModule.loadMoreComplete()
                            }

                            // 刷新 RecyclerView
                            dispatchAdapter.notifyDataSetChanged()
                        }
                    }
                    is Result.Error -> {
                        val exception = result.exception
                        showErrorSnackBar(
                            exception ?: "获取调度组列表失败,请稍后再试"
                        )
                    }
                }
            }
        }

        // 这时司机列表
        viewModel.roleSelectResult.observe(this) { result ->
            run {
                // Stops the spinner for both outcomes, as in the dispatcher observer.
                binding.dispatchListRefresh.isRefreshing = false // 停止刷新动画
                dismissLoadingDialog()
                when (result) {
                    is Result.Success -> {
                        val resultList = result.data
                        resultList?.let {
                            val entities = mutableListOf<SingleSelectBaseEntity>()
                            // Unlike the dispatcher and vehicle observers, rows are mapped before
                            // the refresh check, so both setList and addData receive the converted
                            // entities.
                            for (role in resultList) {
                                val entity = SingleSelectBaseEntity()
                                entity.content = role.name
                                entity.code = role.code
                                entity.telPhone = role.telphone
                                entities.add(entity)
                            }
                            if (isRefresh) { // 刷新模式
                                dispatchAdapter.setList(entities)
                            } else { // 加载更多
                                dispatchAdapter.addData(entities)
                            }

                            // 根据返回数量更新加载更多状态
                            val loadMoreModule = dispatchAdapter.loadMoreModule
                            if (it.size < pageSize) {
                                // 如果加载的数量小于一页，说明是最后一页了。
                                loadMoreModule.loadMoreEnd()
                            } else {
                                // 如果还有更多数据可供加载，显示加载中的视图或准备好加载。
                                loadMoreModule.loadMoreComplete()
                            }

                            // 刷新 RecyclerView
                            dispatchAdapter.notifyDataSetChanged()
                        }
                    }

                    is Result.Error -> {
                        val exception = result.exception
                        showErrorSnackBar(
                            exception ?: "获取司机列表失败,请稍后再试"
                        )
                        if (!isRefresh) { // 加载更多失败
                            pageNum--
                            dispatchAdapter.loadMoreModule.loadMoreFail()
                        }
                    }
                }
            }
        }

        // 车辆
        viewModel.vehicleCodeResult.observe(this) { result ->
            run {
                binding.dispatchListRefresh.isRefreshing = false // 停止刷新动画
                dismissLoadingDialog()
                when (result) {
                    is Result.Success -> {
                        val resultList = result.data
                        resultList?.let {
                            val entities = mutableListOf<SingleSelectBaseEntity>()
                            if (isRefresh) { // 刷新模式
                                for (vehicle in resultList) {
                                    val entity = SingleSelectBaseEntity()
                                    // Vehicles show their number; code is copied only when id is
                                    // non-null, and telPhone is left unset.
                                    entity.content = vehicle.number
                                    val id = vehicle.id
                                    if (id != null) {
                                        entity.code = id
                                    }

                                    entities.add(entity)
                                }
                                dispatchAdapter.setList(entities)
                            } else { // 加载更多
                                dispatchAdapter.addData(entities)
                            }

                            // 根据返回数量更新加载更多状态
                            val loadMoreModule = dispatchAdapter.loadMoreModule
                            if (it.size < pageSize) {
                                // 如果加载的数量小于一页，说明是最后一页了。
                                loadMoreModule.loadMoreEnd()
                            } else {
                                // 如果还有更多数据可供加载，显示加载中的视图或准备好加载。
                                loadMoreModule.loadMoreComplete()
                            }
                            // 刷新 RecyclerView
                            dispatchAdapter.notifyDataSetChanged()
                        }
                    }

                    is Result.Error -> {
                        val exception = result.exception
                        showErrorSnackBar(
                            exception ?: "获取司机列表失败,请稍后再试"
                        )
                    }
                }
            }
        }
    }

    private fun onItemSelect(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Clears every row and then checks the tapped one, so exactly one row stays checked. No
        // notify call follows, so the list is not redrawn here.
        for (item in dispatchAdapter.data) {
            item.isChecked = false
        }
        dispatchAdapter.data[position].isChecked = true
    }

    override fun onStatusChanged(status: Int) {
    }

    override fun init() {
        // Pull-to-refresh goes through resetAndLoad, so it also clears any search text.
        binding.dispatchListRefresh.setOnRefreshListener { onRefresh() }

        // 设置RecyclerView的线性布局管理器
        binding.rvContent.layoutManager = LinearLayoutManager(this)

        binding.rvContent.adapter = dispatchAdapter

        // 获取适配器的加载更多模块
        val loadMoreModule = dispatchAdapter.loadMoreModule
        // 启用加载更多功能
        loadMoreModule.isEnableLoadMore = pageType != "PAGE_TYPE_OF_DISPATCHER"

        // 设置是否自动加载更多
        loadMoreModule.isAutoLoadMore = true

        // 设置加载更多的监听器
        loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        // 设置空布局
        dispatchAdapter.setEmptyView(EmptyViewProvider.getInstance().getCommonEmptyLayout(this))
        // 单选
        dispatchAdapter.setOnItemClickListener { adapter, view, position ->
            onItemCheckClick(adapter, view, position)
        }

        // 防误触监听
        binding.bottom.throttleClicks {
            // 先判断输入框是否输入
            if (KeyboardUtils.isSoftInputVisible(this)) {
                pageNum = 1 // 重置页码
                isRefresh = true // 搜索时重置为刷新模式
                searchKeyword = binding.dispatchListSearchEdit.text.toString()
                KeyboardUtils.hideSoftInput(this) // 隐藏软键盘
                if (!TextUtils.isEmpty(searchKeyword)) {
                    showLoadingDialog(true)
                    loadDriverList()
                } else {
                    val warnInfo = resources.getString(R.string.str_driver_search_hint)
                    showWarnSnackBar(warnInfo)
                }
            } else {
                // Keeps the last checked row found. The click handlers allow at most one checked
                // row, so this is that row or null.
                var entity: SingleSelectBaseEntity? = null
                for (item in dispatchAdapter.data) {
                    if (item.isChecked) {
                        entity = item
                    }
                }
                // With nothing checked, it warns by page type and returns without setting a
                // result.
                if (entity == null) {
                    when (pageType) {
                        "PAGE_TYPE_OF_VEHICLE" -> {
                            showWarnSnackBar("请先选择承运车辆")
                        }

                        "PAGE_TYPE_OF_DRIVER" -> {
                            showWarnSnackBar("请先选择承运司机")
                        }

                        "PAGE_TYPE_OF_DISPATCHER" -> {
                            showWarnSnackBar("请先选择调度组")
                        }
                    }
                    return@throttleClicks
                }
                // 返回选中项并关闭当前页面
                val intent = Intent().apply {
                    // Every page type returns under this one key, and the caller must parse the
                    // fastjson text back into a SingleSelectBaseEntity.
                    putExtra("SELECTED_DRIVER", JSON.toJSONString(entity))
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * 重置并加载数据
     */
    private fun resetAndLoad() {
        // Clears both search fields before loadDriverList reads the box. A reset load therefore
        // sends no phoneOrName filter and always asks for page 1.
        pageNum = 1 // 设置回第一页
        isRefresh = true // 设置为刷新模式
        searchKeyword = "" // 清空搜索关键字
        binding.dispatchListSearchEdit.setText("") // 清空搜索框
        currentSearchText = "" // 清空当前搜索文本
        binding.dispatchListRefresh.isRefreshing = true // 显示刷新动画
        loadDriverList() // 加载司机列表
    }

    /**
     * Toggles the tapped row, and clears the others only when the tapped row ends up checked. For
     * example, with row 1 checked, tapping row 2 checks row 2 and clears row 1; tapping row 2
     * again leaves no row checked, and the confirm button then warns.
     */
    private fun onItemCheckClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // 切换当前项的选中状态
        dispatchAdapter.data[position].isChecked = !dispatchAdapter.data[position].isChecked
        if (dispatchAdapter.data[position].isChecked) {
            for (index in 0 until dispatchAdapter.data.size) {
                if (index != position) {
                    dispatchAdapter.data[index].isChecked = false
                }
            }
        }


        // 更新RecyclerView以反映状态变化
        dispatchAdapter.notifyDataSetChanged()
    }

    private fun onRefresh() {
        resetAndLoad()
    }

    private fun onLoadMore() {
        // Only the driver query sends pageNum; the dispatcher and vehicle requests take no page
        // argument.
        pageNum++
        isRefresh = false // 标记为加载更多状态
        loadDriverList()
    }

    fun loadDriverList() {
        // Re-reads the box at request time, so the query uses what is typed now rather than what
        // was last submitted.
        currentSearchText = binding.dispatchListSearchEdit.text.toString()
        when (pageType) {
            "PAGE_TYPE_OF_DISPATCHER" -> {
                dispatchAdapter.loadMoreModule.isEnableLoadMore = false
                //隐藏搜索框
                binding.dispatchListSearchLayout.visibility = View.GONE
                // The dispatcher list is fetched by order code alone, with no paging or keyword.
                viewModel.querySpecifiedDispatcher(orderCode)
            }

            "PAGE_TYPE_OF_DRIVER" -> {
                // 构建查询条件
                val queryMap = HashMap<String, Any>()
                queryMap["pageSize"] = pageSize
                queryMap["pageNum"] = pageNum
                // An empty keyword omits phoneOrName entirely rather than sending an empty string.
                if (currentSearchText.isNotEmpty()) {
                    queryMap["phoneOrName"] = currentSearchText
                }
                viewModel.listByDriver(queryMap)
            }

            "PAGE_TYPE_OF_VEHICLE" -> {
                // The vehicle page shows the loading indicator on top of the refresh spinner that
                // resetAndLoad starts.
                showLoadingDialog(true)
                viewModel.getDriverVehicleCode(orderCode, driverCode, dispatcherCode)
            }
            else -> {

            }
        }
    }

    companion object {

    }
}
