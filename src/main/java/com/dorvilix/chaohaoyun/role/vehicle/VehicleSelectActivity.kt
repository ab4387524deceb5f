/*
 * Shows a paged, searchable list of vehicles, lets the user pick exactly one and returns it to the
 * caller, or cancels the current default vehicle through the view model. initView builds the list,
 * reads the preselected code and wires the listeners, and init starts the first load and
 * subscribes to results. Every request goes through loadVehicles, which reads pageNum, pageSize
 * and the search box text. Callers must set pageNum and isRefresh before calling it, because the
 * result observer uses isRefresh to choose between replacing and appending rows.
 */
package com.dorvilix.chaohaoyun.role.vehicle

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.ext.showAskDialog
import com.dorvilix.chaohaoyun.ext.showErrorSnackBar
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.role.adapter.VehicleAdapter
import com.dorvilix.chaohaoyun.role.driver.databinding.ActivityVehicleSelectLayoutBinding
import com.dorvilix.chaohaoyun.role.viewmodel.SingleSelectViewModel
import com.dorvilix.chaohaoyun.vo.DefaultVehicleVo
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.EmptyViewProvider
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks

@Route(path = "/role/VehicleSelectActivity")
class VehicleSelectActivity : BaseActivity<ActivityVehicleSelectLayoutBinding, SingleSelectViewModel>() {

    /**
     * Code of the vehicle to preselect, taken from the launching intent and compared against the
     * code of every received page.
     */
    private var selectInfo: String? = null

    private var adapter: VehicleAdapter? = null

    /**
     * One-based page index: reset to 1 by search and pull-to-refresh, and incremented by
     * load-more.
     */
    private var pageNum = 1

    /**
     * A page shorter than this marks the end of the data; for example, 7 rows against 10 calls
     * loadMoreEnd.
     */
    private var pageSize = 10

    /**
     * Reassigned to each received page, so it holds that page's rows rather than everything shown.
     */
    private var vehicles: ArrayList<DefaultVehicleVo> = arrayListOf()

    /**
     * True means the next result replaces the list, false means it is appended.
     */
    private var isRefresh: Boolean = true

    private fun setupAdapter() {

        adapter = VehicleAdapter(vehicles)
        adapter?.let {
            val emptyView = EmptyViewProvider.getInstance().getCommonEmptyLayout(this)
            it.setEmptyView(emptyView)
            val loadMoreModule = it.loadMoreModule
            if (loadMoreModule != null) {
                loadMoreModule.isEnableLoadMore = true
                // Allows load-more to trigger even when the first page does not fill the screen.
                loadMoreModule.isEnableLoadMoreIfNotFullPage = true
                loadMoreModule.setOnLoadMoreListener {
                    // Both fields are set before loadVehicles because it reads pageNum immediately
                    // and the observer later reads isRefresh.
                    isRefresh = false
                    pageNum += 1
                    loadVehicles()

                }
            }
            binding.vehicleSelectContent.adapter = adapter
            // Keeps a single selection: rows with hasBeenSelected == 1 ignore taps; otherwise
            // every selected row is cleared and redrawn before the tapped row is marked.
            it.setOnItemClickListener { _, _, position ->
                if (adapter?.data?.get(position)?.hasBeenSelected == 1) {
                    return@setOnItemClickListener
                }
                adapter?.data?.let {
                    for (item in it) {
                        if (item.isSelect) {
                            adapter?.data?.let {
                                // Finds the row's position so only that row is redrawn.
                                val indexOf = it.indexOf(item)
                                adapter?.notifyItemChanged(indexOf)
                            }
                            item.isSelect = false
                        }
                    }
                }

                adapter?.data?.get(position)?.isSelect = true
                adapter?.notifyItemChanged(position)
            }
        }
    }

    private fun initListener() {
        binding.vehicleSelectSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search starts over from page one and replaces the list.
                pageNum = 1
                isRefresh = true
                showLoadingDialog(true)
                binding.vehicleSelectRefresh.isRefreshing = true
                loadVehicles()
                // 隐藏键盘
                KeyboardUtils.hideSoftInput(binding.vehicleSelectSearch)
                // Returning false leaves the editor's default action handling in place.
                return@OnEditorActionListener false  // 只处理搜索点击 不消耗事件
            }
            false
        })

        binding.vehicleSelectConfirm.throttleClicks {
            // Returns the first selected row with RESULT_OK; if no row is selected, the click does
            // nothing.
            var vehicle: DefaultVehicleVo? = null
            adapter?.data?.let {
                for (item in it) {
                    if (item.isSelect) {
                        vehicle = item
                        break
                    }
                }
            }
            vehicle?.let {
                val intent = Intent()
                intent.putExtra("VEHICLE_SELECT_RESULT_EXTRA", it)
                this.setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        binding.vehicleSelectCancel.throttleClicks {
            // The cancel request runs only after the user confirms the dialog, and its outcome
            // arrives through cancelResult.
            showAskDialog("是否确认取消当前车辆为默认车辆？") {
                showLoadingDialog(true)
                viewModel.cancelDefaultVehicle()
            }
        }
        viewModel.cancelResult.observe(this, Observer { resultState ->
            dismissLoadingDialog()
            when(resultState){
                is Result.Success -> {
                    ToastUtil.showToast("取消默认承运车辆成功")
                    // RESULT_CANCELED tells the caller that the default was removed rather than a
                    // vehicle chosen.
                    this.setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                is Result.Error -> {
                    showErrorSnackBar(resultState.exception)
                }
            }
        })


    }

    private fun initObserve() {
        viewModel.vehicleResult.observe(this, Observer { resultState ->
            dismissLoadingDialog()
            // Clears both the loading dialog and the refresh spinner whether the request succeeded
            // or failed.
            binding.vehicleSelectRefresh.isRefreshing = false
            when(resultState){
                is Result.Success -> {
                    resultState.data?.let {
                        // Assumes the view model delivers an ArrayList.
                        vehicles = it as ArrayList<DefaultVehicleVo>
                        //初始默认选中
                        val indexCode = vehicles.indexOfFirst { it.code == selectInfo }
                        // indexOfFirst gives -1 when no row in this page has the preselected code,
                        // and then nothing is marked.
                        if (indexCode != -1 && indexCode < vehicles.size)
                            vehicles[indexCode].isSelect = true
                        if (isRefresh) adapter?.setList(vehicles)
                        else adapter?.addData(vehicles)
                        val loadMoreModule = adapter?.loadMoreModule
                        loadMoreModule?.let {
                            if (vehicles.size < pageSize){
                                it.loadMoreEnd()
                            }else{
                                it.loadMoreComplete()
                            }
                        }
                    }
                }
                is Result.Error -> {
                    showWarnSnackBar(resultState.exception ?: "未知异常")
                    if (!isRefresh) {
                        pageNum -= 1
                        adapter?.loadMoreModule?.loadMoreFail()
                    }
                }
            }
        })
    }

    /**
     * Reads the search text at call time, so it uses whatever is in the box when it runs.
     */
    fun loadVehicles() {
        val searchKey = binding.vehicleSelectSearch.text.toString()
        viewModel.queryVehicle(searchKey, pageNum, pageSize)
    }

    private fun onRefresh() {
        pageNum = 1
        isRefresh = true
        loadVehicles()
    }

    override fun init() {

        showLoadingDialog(true)
        binding.vehicleSelectRefresh.isRefreshing = true
        // The first load reuses the same refresh path, with pageNum 1 and isRefresh true.
        loadVehicles()
        initObserve()
    }

    override fun initView() {
        setupTitleBar("选择承运车辆",false)
        binding.vehicleSelectContent.layoutManager = LinearLayoutManager(this)
        setupAdapter()
        // Read after setupAdapter but before any result arrives, which is the only point where it
        // is used.
        selectInfo = intent?.getStringExtra("VEHICLE_SELECT_INFO_EXTRA")
        binding.vehicleSelectRefresh.setOnRefreshListener {
            onRefresh()
        }
        binding.vehicleSelectRefresh.setColorSchemeResources(R.color.color_main)
        initListener()
    }
}
