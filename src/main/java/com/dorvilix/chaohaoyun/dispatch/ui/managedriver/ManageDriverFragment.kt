/*
 * Shows a paged, searchable list of drivers with pull-to-refresh, a count of new requisitions and
 * buttons that open the invite, requisition, proportion and driver detail screens. initView wires
 * the widgets, and initData attaches the observers before starting the first load. After that,
 * LiveData from ManageDriverViewModel drives the adapter, the labels and the loading indicators.
 * When a scroll comes to rest on the last loaded row, the next page is requested, and an RxBus
 * event tagged refresh_driver_tag reloads the list.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.managedriver

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvilix.chaohaoyun.dispatch.base.BaseFragment
import com.dorvilix.chaohaoyun.dispatch.databinding.ManageDriverFragmentBinding
import com.dorvilix.chaohaoyun.dispatch.ui.distribution.DistributionProportionActivity
import com.dorvilix.chaohaoyun.dispatch.ui.driverdetail.DriverDetailActivity
import com.dorvilix.chaohaoyun.dispatch.ui.invite.InviteDriversActivity
import com.dorvilix.chaohaoyun.dispatch.ui.requisition.DriverRequisitionActivity
import com.dorvilix.chaohaoyun.dispatch.vo.Driver
import com.dorvilix.chaohaoyun.utils.autoClearedValue
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.dorvilix.chaohaoyun.core.launchActivity
import com.dorvilix.chaohaoyun.core.throttleClicks

class ManageDriverFragment : BaseFragment<ManageDriverFragmentBinding, ManageDriverViewModel>() {

    companion object {
        fun newInstance() = ManageDriverFragment()
    }

    var driverAdapter by autoClearedValue<ManageDriverAdapter>()

    override fun initView() {
        initRefreshLayout()
        initRecyclerView()
        initNewRequisitionsButton()
        initInviteButton()
        initClearScoreButton()
        initSearchLayout()
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() = binding.recyclerView.run {
        //初始化adapter
        driverAdapter = ManageDriverAdapter { driver ->
            driver.code?.let { openDriverDetail(it) }
        }
        // The adapter callback above ignores clicks on drivers whose code is null. This one layout
        // manager is reused for the divider orientation and for the last-item check.
        val linearLayoutManager = LinearLayoutManager(context)
        layoutManager = linearLayoutManager
        adapter = driverAdapter
        val decoration = DividerItemDecoration(context, linearLayoutManager.orientation)
        addItemDecoration(decoration)
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Checking only the idle state asks for more once per scroll, not on every frame.
                // For example, with 20 items loaded, loading starts when position 19 is visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isLastItemVisible(linearLayoutManager)) {
                    viewModel.loadMore()
                }
            }
        })
    }

    /**
     * 初始化刷新控件
     */
    private fun initRefreshLayout() {
        // Pull-to-refresh reloads both the driver pages and the requisition count, the same two
        // calls as the first load in initData.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh() //刷新
            viewModel.requestRequisitions() //刷新申请数
        }
    }

    private fun initSearchLayout() {
        binding.driverSearchBtn.throttleClicks {
            // The typed text goes into searchContent, which requestPage copies into
            // DriverManagerRequest. An empty box gives an empty string, not null.
            val content = binding.driverSearchContent.text.toString()
            viewModel.searchContent.value = content
            viewModel.refresh()
        }
    }

    /**
     * If items is still null, the right side is null and the check is false, so no page is asked
     * for before the first load.
     */
    private fun isLastItemVisible(linearLayoutManager: LinearLayoutManager): Boolean =
        linearLayoutManager.findLastVisibleItemPosition() == viewModel.getItems().value?.size?.minus(1)

    override fun initData() {
        //开始加载
        observeDrivers()
        observeTotal()
        observeRequisitionSize()
        // A null item list means nothing has loaded yet. If the view is rebuilt while the
        // ViewModel keeps its items, the observer shows the kept list without a new request.
        if (viewModel.getItems().value == null) {
            viewModel.refresh() //刷新
            viewModel.requestRequisitions() //刷新申请数
        }
    }

    private fun observeDrivers() {
        viewModel.getItems().observe(viewLifecycleOwner) {
            submitDrivers(it)
        }
    }

    private fun submitDrivers(list: List<Driver>) {
        driverAdapter.submitList(list)
    }

    /**
     * While a request runs, a pull-to-refresh already shows its own spinner, so nothing is added.
     * Paging shows the inline footer, and any other request shows the dialog. When the request
     * ends, all three indicators are cleared whichever one was shown.
     */
    override fun observeRequestStatus() {
        viewModel.loadingViewModel?.loadingLiveData?.observe(viewLifecycleOwner) { onFlight ->
            if (onFlight) {
                if (!binding.refreshLayout.isRefreshing) {
                    if (viewModel.loadingMore) {
                        binding.loading.root.visibility = View.VISIBLE
                    } else {
                        showLoadingDialog(true)
                    }
                }
            } else {
                binding.refreshLayout.isRefreshing = false
                binding.loading.root.visibility = View.GONE
                dismissLoadingDialog()
            }
        }
    }

    fun initInviteButton() {
        binding.invite.throttleClicks { launchActivity(InviteDriversActivity::class.java) }
    }

    fun initNewRequisitionsButton() {
        binding.newRequisitions.throttleClicks { launchActivity(DriverRequisitionActivity::class.java) }
    }

    fun initClearScoreButton() {
        binding.driverManagerAboutClearScoreBtn.throttleClicks { DistributionProportionActivity.start(requireActivity()) }
    }

    fun openDriverDetail(code: String) {
        launchActivity(DriverDetailActivity::class.java, bundleOf("DRIVER_CODE" to code))
    }

    fun observeRequisitionSize() {
        viewModel.requisitionCount.observe(viewLifecycleOwner) {
            // Puts the count on a second line of the button. For example, 3 requisitions shows 新申请
            // with (3) below it.
            binding.newRequisitions.text = "新申请\n(${it})"
        }
    }

    @SuppressLint("SetTextI18n")
    fun observeTotal() {
        viewModel.mutableTotal.observe(this) {
            // A total of zero or less hides the label rather than showing (0), and a total of 15
            // shows (15).
            if (it > 0) {
                binding.driverManagerAboutLabelTabCount.text = "(${viewModel.mutableTotal.value.toString()})"
                binding.driverManagerAboutLabelTabCount.visibility = View.VISIBLE
            } else {
                binding.driverManagerAboutLabelTabCount.visibility = View.GONE
            }
        }
    }

    /**
     * Any post on this tag reloads the list. The string payload is not read.
     */
    @Subscribe(tags = [Tag("refresh_driver_tag")])
    fun refreshDriverList(data: String) {
        viewModel.refresh()
    }

}
