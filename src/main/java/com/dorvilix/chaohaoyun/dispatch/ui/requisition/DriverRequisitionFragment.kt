/*
 * Shows the list of driver requisitions and lets the user check drivers singly or all at once,
 * then agree or refuse through the view model. initView wires pull-to-refresh, the list, the
 * select-all checkbox and throttled buttons. initData observes drivers, total and checked count,
 * and starts a first load only when no drivers are held yet. observeRequestStatus routes loading
 * state either to the pull-to-refresh spinner or to a loading dialog.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.requisition

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvilix.chaohaoyun.dispatch.base.BaseFragment
import com.dorvilix.chaohaoyun.dispatch.databinding.DriverRequisitionFragmentBinding
import com.dorvilix.chaohaoyun.dispatch.vo.Driver
import com.dorvilix.chaohaoyun.core.throttleClicks

class DriverRequisitionFragment : BaseFragment<DriverRequisitionFragmentBinding, DriverRequisitionViewModel>() {

    /**
     * Nullable so onDestroyView can drop it along with the view; applyDrivers then does nothing.
     */
    private var adapter: DriverRequisitionAdapter? = null

    companion object {
        fun newInstance(): DriverRequisitionFragment {
            return DriverRequisitionFragment()
        }
    }

    override fun initView() {
        initRefreshLayout()
        initRecycleView()
        initCheckbox()
        initAgreeButton()
        initRefuseButton()
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    private fun initRecycleView() {
        // Row clicks toggle that driver's checked state in the view model.
        adapter = DriverRequisitionAdapter { viewModel.toggleChecked(it) }
        binding.recyclerView.run {
            val manager = LinearLayoutManager(context)
            layoutManager = manager
            adapter = this@DriverRequisitionFragment.adapter
            addItemDecoration(DividerItemDecoration(context, manager.orientation))
        }
    }

    fun initCheckbox() {
        binding.checkbox.setOnCheckedChangeListener { _, isChecked -> viewModel.setAllChecked(isChecked) }
    }

    fun initAgreeButton() {
        binding.agree.throttleClicks { viewModel.agree() }
    }

    fun initRefuseButton() {
        binding.refuse.throttleClicks { viewModel.refuse() }
    }

    override fun initData() {
        viewModel.drivers.observe(viewLifecycleOwner) { applyDrivers(it) }
        viewModel.total.observe(viewLifecycleOwner) { binding.total.text = "全部（$it）" }
        observeCheckedCount()
        // If the view model already holds drivers, no reload is made; a null or empty list
        // triggers refresh.
        val existingDrivers = viewModel.drivers.value
        if (existingDrivers.isNullOrEmpty()) {
            viewModel.refresh()
        }
    }

    override fun observeRequestStatus() {
        viewModel.loadingViewModel?.loadingLiveData?.observe(viewLifecycleOwner) { show ->
            if (show) {
                // Pull-to-refresh already shows its own indicator
                if (binding.refreshLayout.isRefreshing) return@observe
                showLoadingDialog(true)
            } else {
                // A load that ended during pull-to-refresh stops the spinner; otherwise the dialog
                // shown above is dismissed.
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.isRefreshing = false
                } else {
                    dismissLoadingDialog()
                }
            }
        }
    }

    fun observeCheckedCount() {
        viewModel.checkedCount.observe(viewLifecycleOwner) { binding.checkedCount.text = "（共选中${it}人）" }
    }

    private fun applyDrivers(driverList: List<Driver>) {
        adapter?.submitList(driverList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }
}
