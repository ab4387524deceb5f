/*
 * Shows a paged, tab-filtered list of abnormal waybill records with pull-to-refresh and load-more.
 * From each row the user can open an appeal screen or view the record's history as a bottom
 * timeline. Every list load goes through loadData, which sets pageNo and calls the view model. The
 * listLiveData observer then replaces or appends rows depending on pageNo, and every load ends in
 * finishRefreshing. Record history flows from fetchAbnormalRecordList through recordsLiveData and
 * is converted by toTimeTree, and a successful return from the appeal screen reloads page one.
 */
package com.dorvilix.chaohaoyun.source.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R as BaseR
import com.dorvilix.chaohaoyun.entity.TimeTreeVo
import com.dorvilix.chaohaoyun.source.R
import com.dorvilix.chaohaoyun.source.adapter.AbnormalListAdapter
import com.dorvilix.chaohaoyun.source.databinding.LayoutAbnormalListBinding
import com.dorvilix.chaohaoyun.source.entity.AbnormalListVo
import com.dorvilix.chaohaoyun.source.entity.AbnormalRecordVo
import com.dorvilix.chaohaoyun.source.viewmodel.AbnormalViewModel
import com.dorvilix.chaohaoyun.vo.ListResponse
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.widget.BottomTimeTreeView
import com.google.android.material.tabs.TabLayout

@Route(path = "/abnormal/abnormal_list_activity")
class AbnormalListActivity : BaseActivity<LayoutAbnormalListBinding, AbnormalViewModel>() {

    private var adapter: AbnormalListAdapter? = null
    /**
     * Current page requested: reset to 1 on refresh or tab change and incremented before each
     * load-more request. The list observer reads it to choose between replacing and appending
     * rows.
     */
    private var pageNo = 1
    /**
     * Filter passed to fetchAbnormalList: 0 for the second tab and 1 for every other tab,
     * including the initial state.
     */
    private var tabType = 1

    override fun initView() {
        setupTitleBar("\u5f02\u5e38\u5904\u7406", false)
        initTabs()
        initAdapter()
        initRecyclerView()
        initRefreshColors()
        initListeners()
    }

    override fun init() {
        registerResultLauncher()
        loadData(loadMore = false)
        observeListData()
        observeRecordData()
    }

    private fun initTabs() {
        val tabTitles: Array<out String> = resources.getStringArray(R.array.abnormal_list_tab_title)
        for (title in tabTitles) {
            binding.tab.addTab(binding.tab.newTab().setText(title))
        }
    }

    private fun initAdapter() {
        adapter = AbnormalListAdapter().apply {
            setEmptyView(layoutInflater.inflate(BaseR.layout.commom_empty_recycler_view, null, false))
            // tvSubmit always opens the appeal screen in edit mode, whatever the item's status,
            // while tvOperate lets onOperate decide by status.
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tvOperate -> {
                        val item = adapter.data[position] as AbnormalListVo
                        onOperate(item)
                    }
                    R.id.tvSubmit -> {
                        val item = adapter.data[position] as AbnormalListVo
                        openSubmitAppeal(isEdit = true, waybillAbnormalCode = item.waybillAbnormalCode)
                    }
                }
            }
            loadMoreModule.setOnLoadMoreListener {
                loadData(loadMore = true)
            }
            loadMoreModule.isAutoLoadMore = true
        }
    }

    private fun initRecyclerView() {
        binding.rvContent.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AbnormalListActivity.adapter
        }
    }

    private fun initRefreshColors() {
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.color_main))
    }

    private fun initListeners() {
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 1 maps to type 0 and every other position to type 1; for example,
                // selecting the second tab reloads page 1 with tabType 0.
                tabType = if (tab?.position == 1) 0 else 1
                loadData(loadMore = false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.refreshLayout.setOnRefreshListener {
            loadData(loadMore = false)
        }
    }

    /**
     * 处理各按钮的逻辑
     */
    private fun onOperate(vo: AbnormalListVo) {
        // Status 1 opens a new appeal, status 2 edits an existing one, and any other status loads
        // the record history instead of navigating.
        when (vo.status) {
            1 -> openSubmitAppeal(isEdit = false, waybillAbnormalCode = vo.waybillAbnormalCode)
            2 -> openSubmitAppeal(isEdit = true, waybillAbnormalCode = vo.waybillAbnormalCode)
            else -> withdrawAbnormal(vo.waybillAbnormalCode)
        }
    }

    /**
     * 加载数据
     */
    private fun loadData(loadMore: Boolean) {
        // Load-more shows a blocking dialog while refresh shows the swipe spinner; both are
        // cleared in finishRefreshing once listLiveData emits.
        if (loadMore) {
            pageNo++
            showLoadingDialog()
        } else {
            binding.refreshLayout.isRefreshing = true
            pageNo = 1
        }
        viewModel.fetchAbnormalList(pageNo, tabType)
    }

    private lateinit var toSubmitAppeal: ActivityResultLauncher<Intent>

    private fun registerResultLauncher() {
        // Must run before any launch, because toSubmitAppeal is lateinit and AndroidX requires
        // result launchers to be registered before the activity is started.
        toSubmitAppeal = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK triggers a reload from page one; a cancelled appeal screen leaves
                // the list as it is.
                loadData(loadMore = false)
            }
        }
    }

    /**
     * 加载异常记录，结果以时间轴展示
     */
    private fun withdrawAbnormal(waybillAbnormalCode: String?) {
        // A null code does nothing, so no loading dialog is left open; otherwise the dialog is
        // hidden by the recordsLiveData observer.
        waybillAbnormalCode?.let {
            showLoadingDialog()
            viewModel.fetchAbnormalRecordList(code = it)
        }
    }

    /**
     * 跳转申诉提交界面
     */
    private fun openSubmitAppeal(isEdit: Boolean, waybillAbnormalCode: String?) {
        val intent = Intent(this, SubmitAppealActivity::class.java)
        // The code is sent under the "data" key and the edit flag under "is_edit".
        intent.putExtra("data", waybillAbnormalCode)
        intent.putExtra("is_edit", isEdit)
        toSubmitAppeal.launch(intent)
    }

    /**
     * Runs after every list emission, success or error, so neither the spinner nor the load-more
     * dialog stays visible.
     */
    private fun finishRefreshing() {
        binding.refreshLayout.isRefreshing = false
        adapter?.loadMoreModule?.isEnableLoadMore = true
        hideLoadingDialog()
    }

    /**
     * 观察异常记录列表
     */
    private fun observeListData() {
        viewModel.listLiveData.observe(this) {
            when (it) {
                is Result.Success<ListResponse<AbnormalListVo>> -> {
                    // pageNo 1 means a refresh or tab change, so those rows go to setList, while
                    // later pages go to addData.
                    it.data?.let { result ->
                        if (pageNo == 1) {
                            adapter?.setList(result.list)
                        } else {
                            adapter?.addData(result.list)
                        }
                        // Fewer than 10 rows is treated as the last page; for example, 7 rows ends
                        // load-more, while exactly 10 lets the next scroll request pageNo + 1.
                        if (result.list.size < 10) {
                            adapter?.loadMoreModule?.loadMoreEnd()
                        } else {
                            adapter?.loadMoreModule?.loadMoreComplete()
                        }
                    }
                }
                is Result.Error -> {
                    if (pageNo > 1) pageNo--
                    ToastUtils.showShort(it.exception)
                }
                else -> {}
            }
            finishRefreshing()
        }
    }

    /**
     * 观察异常上报记录
     */
    private fun observeRecordData() {
        // 拿到数据之后转成BottomTimeTree需要的数据
        fun toTimeTree(recordVo: List<AbnormalRecordVo>): List<TimeTreeVo> {
            val treeList = ArrayList<TimeTreeVo>()
            recordVo.forEach { vo ->
                var attachments = ArrayList<String>()
                // Load and unload attachments take priority and are merged in that order; the
                // general attachmentCodes are used only when both are null or empty.
                if (!vo.loadAttachmentCodes.isNullOrEmpty() || !vo.unloadAttachmentCodes.isNullOrEmpty()) {
                    vo.loadAttachmentCodes?.let { attachments.addAll(it) }
                    vo.unloadAttachmentCodes?.let { attachments.addAll(it) }
                } else {
                    vo.attachmentCodes?.let { attachments.addAll(it) }
                }
                // time must hold two parts separated by a space. The part after the space is
                // passed before the part before it, and a null time passes null for both.
                treeList.add(TimeTreeVo(vo.operation,
                    vo.time?.split(" ")?.get(1), vo.time?.split(" ")?.get(0),
                    content = vo.operationDetail, image = attachments))
            }
            return treeList.toList()
        }

        viewModel.recordsLiveData.observe(this) {
            // The dialog shown in withdrawAbnormal is hidden before the result is handled,
            // whatever the outcome.
            hideLoadingDialog()
            when (it) {
                is Result.Success<List<AbnormalRecordVo>> -> {
                    it.data?.let {
                        val tree = toTimeTree(it)
                        // An empty record list still opens the timeline, just with no entries.
                        with(BottomTimeTreeView.Launcher) { show(tree) }
                    }
                }
                is Result.Error -> {
                    ToastUtils.showShort(it.exception)
                }
                else -> {}
            }
        }
    }
}
