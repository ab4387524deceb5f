/*
 * Shows a driver's matching setup (goods-type, price and weight filters, plus up to three
 * subscribed routes) and a paged list of goods sources for the route the user picks. Settings and
 * routes are fetched in coroutines and rendered directly, while the goods list arrives through the
 * view model's `sourceList` LiveData, which the observer renders. Picking a route stores
 * `selectedRouteCode`, which `loadSourceList` needs before it will request anything. `pageIndex`
 * is shared between the request side and the observer: a refresh resets it to 1 and a load-more
 * increments it, and the observer uses it to decide whether to set or append the list. Returning
 * from the settings or route-editing screens, or a delete, triggers a refetch.
 */
package com.dorvilix.chaohaoyun.transport.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.adapter.SourceDynamicAdapter
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.entity.MatchingRouteBean
import com.dorvilix.chaohaoyun.ext.showConfirmDialog
import com.dorvilix.chaohaoyun.transport.R
import com.dorvilix.chaohaoyun.transport.adapter.FindGoodsMatchRouteAdapter
import com.dorvilix.chaohaoyun.transport.bean.MatchingSettingBean
import com.dorvilix.chaohaoyun.transport.databinding.LayoutFindGoodsMatchBinding
import com.dorvilix.chaohaoyun.transport.viewmodel.MatchingViewModel
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.SourceItemVo
import com.hwangjr.rxbus.annotation.Subscribe
import com.dorvilix.chaohaoyun.core.FindGoodListEvent
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.VisibilityChecker
import kotlinx.coroutines.Dispatchers
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FindGoodsMatchFragment : BaseFragment<LayoutFindGoodsMatchBinding, MatchingViewModel>() {

    private val routeAdapter by lazy { FindGoodsMatchRouteAdapter() }
    private val sourceAdapter by lazy { SourceDynamicAdapter(ArrayList()) }
    private var pageIndex: Int = 1
    var selectedRouteCode: String? = null

    /**
     * Wires every view listener here; the data fetches and LiveData observers come later, in
     * `initData`.
     */
    override fun initView() {
        initReportListener()
        initRouteListeners()
        initRouteList()
        initSourceList()
        initRefreshListener()
        initListeners()
    }

    private fun initListeners() {
        binding.route.tvAdd.throttleClicks {
            openEditRoute(null)
        }
        initScrollListener()
        initSuspendListener()
        // The global layout callback fires on every layout pass of the goods list.
        binding.rvContent.viewTreeObserver.addOnGlobalLayoutListener { onGlobalLayout() }
    }

    private fun onGlobalLayout() {
    }

    private fun initSuspendListener() {
        // Closing the floating route bar scrolls to the top, which brings the route section back
        // into view; the scroll listener then hides the bar.
        binding.suspend.ivClose.throttleClicks { binding.svContent.smoothScrollTo(0, 0) }
    }

    private fun onRouteChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The row's bean is read back from the adapter by position and cast, so the route adapter
        // must hold `MatchingRouteBean` items.
        val item = adapter.data[position] as MatchingRouteBean

        when (view.id) {
            R.id.tvEdit -> {
                openEditRoute(item)
            }
            R.id.tvDelete -> {
                confirmDeleteRoute(item)
            }
        }
    }

    private fun onRouteItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Tapping a row marks it as the selected route and records its code, which
        // `loadSourceList` needs. It then copies that row's load and unload texts into the
        // floating bar and reloads the goods list from page 1.
        val item = adapter.data[position] as MatchingRouteBean
        routeAdapter.selectRoute(position)
        selectedRouteCode = item.code
        setLoadUnloadText(view.findViewById<TextView>(R.id.tvLoad).text.toString(),view.findViewById<TextView>(R.id.tvUnload).text.toString())
        loadSourceList(true)
    }

    private fun initScrollListener() {
        binding.svContent.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })
    }

    private fun onScrollChanged(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // the floating route bar only shows while the route section is out of view
        if (VisibilityChecker.check(requireContext(), binding.route.root)) {
            binding.srlContent.setBackgroundResource(com.dorvilix.chaohaoyun.base.R.color.transparent)
            binding.suspend.root.visibility = View.GONE
        } else {
            binding.srlContent.setBackgroundResource(com.dorvilix.chaohaoyun.base.R.color.background)
            binding.suspend.root.visibility = View.VISIBLE
        }
    }

    private fun initRefreshListener() {
        binding.srlContent.setColorSchemeResources(R.color.color_main)
        binding.srlContent.setOnRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        // Only a pull-to-refresh passes `isManual`, so the "pick a route first" toast appears only
        // when the user asked for the refresh themselves.
        loadSourceList(true,true)
    }

    private fun initSourceList() {
        binding.rvContent.adapter = sourceAdapter
        binding.rvContent.layoutManager = LinearLayoutManager(binding.rvContent.context)
        // Load-more requests the next page for the same selected route.
        sourceAdapter.loadMoreModule.setOnLoadMoreListener {
            loadSourceList(false)
        }
        sourceAdapter.setEmptyView(layoutInflater.inflate(com.dorvilix.chaohaoyun.base.R.layout.commom_empty_recycler_view, null, false))
        sourceAdapter.setOnItemClickListener{ adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bean = adapter.data[position] as SourceItemVo
            openSourceDetail(bean)
        }
        sourceAdapter.loadMoreModule.isAutoLoadMore = false
    }

    /**
     * Settings and routes load independently, so either may render first.
     */
    override fun initData() {
        fetchMatchingSetting()
        fetchMatchingRoute()
        observeMatchSource()
        observeDeleteResult()
    }

    private fun initReportListener() {
        binding.type.root.throttleClicks {
            openSettings()
        }
    }

    private fun initRouteList() {
        binding.route.rvContent.layoutManager = LinearLayoutManager(requireContext())
        binding.route.rvContent.adapter = routeAdapter
    }

    private fun initRouteListeners() {
        binding.route.tvEdit.throttleClicks {
            routeAdapter.toggleEdit()
        }
        routeAdapter.setOnItemChildClickListener { adapter, view, position ->
            onRouteChildClick(adapter, view, position)
        }
        routeAdapter.setOnItemClickListener { adapter, view, position ->
            onRouteItemClick(adapter, view, position)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun applyRoutes(list: List<MatchingRouteBean>) {
        // The counter shows the route count against the limit of three. For example, two routes
        // show "2/3" and leave the add button visible, while three or more hide it.
        binding.route.tvSum.text = "${list.size}/3"
        routeAdapter.setList(list)
        if (list.size >= 3) {
            binding.route.tvAdd.visibility = View.GONE
        } else {
            binding.route.tvAdd.visibility = View.VISIBLE
        }
    }

    private fun applySettings(setting: MatchingSettingBean) {
        binding.type.tvType.text = setting.reportGoodsTypeName
        binding.type.tvPrice.text = setting.transPriceRangeName
        binding.type.tvWeight.text = setting.loadCapacityRangeName
    }

    fun fetchMatchingRoute() = lifecycleScope.launch {
        val routes = viewModel.fetchMatchingRoute()
        // A null response is rendered as an empty list, so the counter drops to "0/3" and the add
        // button reappears instead of keeping stale rows.
        routes?.let {
            applyRoutes(routes.list)
        }?:let {
            applyRoutes(emptyList())
        }
    }

    fun fetchMatchingSetting() = lifecycleScope.launch {
        val setting = viewModel.fetchMatchingSetting()
        setting?.let {
            applySettings(setting)
        }
    }

    @Subscribe
    fun observeEventBus(message: FindGoodListEvent) {
        // Only events of type 1 reload the goods list, and they start again from page 1 for the
        // current route.
        if (message.type == 1){
            loadSourceList(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4132 pairs with `openSettings` and refreshes both the filters and the routes. 4133 pairs
        // with `openEditRoute` and refreshes only the routes.
        if (resultCode == Activity.RESULT_OK && requestCode == 4132) {
            fetchMatchingSetting()
            fetchMatchingRoute()
        }
        if(resultCode == Activity.RESULT_OK && requestCode == 4133){
            fetchMatchingRoute()
        }
    }

    private fun openEditRoute(bean: MatchingRouteBean?) {
        val postcard = ARouter.getInstance()
            .build("/matching/EditMatchingRouteActivity")
        // resolves the postcard so its destination and extras can be read
        LogisticsCenter.completion(postcard)
        val intent = Intent(
            activity,
            postcard.destination
        )
        intent.putExtras(postcard.extras)
        // A null bean opens the editor to add a route. Otherwise the route goes along as the
        // "data" extra so it can be edited.
        if (bean != null) {
            intent.putExtra("data", bean)
        }
        startActivityForResult(intent,4133)
    }

    private fun openSettings() {
        val postcard = ARouter.getInstance()
            .build("/matching/settings")
        // resolves the postcard so its destination and extras can be read
        LogisticsCenter.completion(postcard)
        val intent = Intent(
            activity,
            postcard.destination
        )
        intent.putExtras(postcard.extras)
        startActivityForResult(intent, 4132)
    }

    fun loadSourceList(refresh: Boolean, isManual: Boolean = false) {
        // A refresh disables load-more while page 1 is in flight. A load-more stops the pull
        // indicator and moves to the next page. For example, after pages 1 and 2, the next
        // load-more requests page 3.
        if (refresh) {
            binding.srlContent.isRefreshing = true
            sourceAdapter.loadMoreModule.isEnableLoadMore = false
            pageIndex = 1
        } else {
            binding.srlContent.isRefreshing = false
            sourceAdapter.loadMoreModule.isEnableLoadMore = true
            pageIndex++
        }
        val selectedCode = selectedRouteCode
        // With no route selected nothing is requested, so the indicator is stopped here, because
        // no observer callback will arrive to stop it.
        if (null != selectedCode){
            viewModel.fetchSourceList(selectedCode, pageIndex)
        }else{
            binding.srlContent.isRefreshing = false
            if(isManual){
                ToastUtil.showToast("请先选择一条订阅路线")
            }
        }
    }

    private fun observeMatchSource() {
        viewModel.sourceList.observe(this, Observer { result ->
            dismissLoadingDialog()

            when (result) {
                is Result.Success -> {
                    val data = result.data
                    data?.let {
                        // Page 1 is handed to the adapter's `setList` and later pages to
                        // `addData`, going only by the shared `pageIndex`, so a result must belong
                        // to the most recent request.
                        if (pageIndex == 1) {
                            sourceAdapter.setList(data.list)
                        } else {
                            sourceAdapter.addData(data.list)
                        }
                        // a page shorter than 10 items means there is nothing more to load
                        if (data.list.size < 10) {
                            sourceAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            sourceAdapter.loadMoreModule.loadMoreComplete()
                        }
                        // After a non-empty page, the view scrolls after a 500 ms pause so the
                        // route section moves out of sight and the goods list fills the screen.
                        if(it.list.isNotEmpty()){
                            lifecycleScope.launch(Dispatchers.Main) {
                                delay(500L)
                                scrollToRouteSection()
                            }
                        }
                    }
                }
                is Result.Error -> {
                    ToastUtil.showToast(result.exception)
                    if (pageIndex > 1) {
                        pageIndex--
                        sourceAdapter.loadMoreModule.loadMoreFail()
                    }
                }
                else -> {
                }
            }
            // Every result, including errors and a null payload, stops the refresh indicator and
            // leaves the adapter's `isEnableLoadMore` flag set to true.
            binding.srlContent.isRefreshing = false
            sourceAdapter.loadMoreModule.isEnableLoadMore = true
        })
    }

    private fun observeDeleteResult() {
        viewModel.deleteResult.observe(this, Observer { result ->
            dismissLoadingDialog()
            if (result is Result.Success) {
                ToastUtil.showToast("删除成功")
                // After a successful delete the routes are fetched again, so the counter and the
                // add button update too.
                fetchMatchingRoute()
            } else if (result is Result.Error) {
                ToastUtil.showToast(result.exception)
            }
        })
    }

    fun confirmDeleteRoute(bean: MatchingRouteBean) {
        val code = bean.code
        // A route without a code gets no dialog. On confirm, a loading dialog stays up until the
        // `deleteResult` observer dismisses it.
        code?.let {
            showConfirmDialog(requireContext(), content = "确认删除？"){
                showDefaultLoadingDialog()
                viewModel.deleteRoute(it)
            }
        }
    }

    private fun openSourceDetail(sourceItemVo: SourceItemVo) {
        ARouter.getInstance()
            .build("/sourceDetail/MatchingDetailActivity")
            .with(bundleOf("sourceCode" to sourceItemVo.orderCode,"type" to 0))
            .navigation()
    }

    private fun setLoadUnloadText(load:String,unload:String){
        binding.suspend.tvLoad.text = load
        binding.suspend.tvUnload.text = unload
    }

    private fun scrollToRouteSection(){
        // The target is the bottom edge of the route section inside the scroll content. For
        // example, y 200 and height 600 scroll to 800, which puts the goods list at the top.
        binding.svContent.smoothScrollTo(0,(binding.route.root.y+ binding.route.root.height).toInt())
    }

}
