/*
 * Lists the drivers linked to one vehicle. newInstance packs the vehicle into arguments, and
 * onCreate hands it to the view model. initView builds the list and pull-to-refresh, and initData
 * observes the drivers before loading them. The request status shows either the loading dialog or
 * the refresh spinner.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement.ui.drivers

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.utils.autoClearedValue
import com.dorvilix.chaohaoyun.vehiclemanagement.databinding.AssociatedDriversFragmentBinding
import com.dorvilix.chaohaoyun.vo.Vehicle

class AssociatedDriversFragment :
  BaseFragment<AssociatedDriversFragmentBinding, AssociatedDriversViewModel>() {

  /**
   * The holder is cleared by autoClearedValue and refilled by setupRecyclerView each time the view
   * is built.
   */
  private val adapterHolder = autoClearedValue<DriverAdapter>()
  private var adapter by adapterHolder

  companion object {
    fun newInstance(vehicle: Vehicle): AssociatedDriversFragment {
      return AssociatedDriversFragment()
        .apply {
          arguments = bundleOf("VEHICLE" to vehicle)
        }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    viewModel.setVehicle(arguments?.getParcelable<Vehicle>("VEHICLE"))
  }

  private fun loadDriversIfNeeded() {
    // Loads only if no list has been posted yet, so a recreated view reuses the view model's list
    // instead of fetching again.
    if (viewModel.drivers.value == null) {
      viewModel.refresh()
    }
  }

  private fun setupRecyclerView() {
    adapter = DriverAdapter()
    binding.recyclerView.apply {
      layoutManager = LinearLayoutManager(context)

      addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))

      // Qualified with the fragment, so the value is the fragment's adapter and not the
      // RecyclerView's own adapter property inside apply.
      adapter = this@AssociatedDriversFragment.adapter
    }
  }

  private fun setupRefresh() {
    binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
  }

  private fun observeDrivers() {
    viewModel.drivers.observe(viewLifecycleOwner) { drivers -> adapter.submitList(drivers) }
  }

  override fun initData() {
    observeDrivers()
    loadDriversIfNeeded()
  }

  override fun initView() {
    setupRecyclerView()
    setupRefresh()
  }

  override fun observeRequestStatus() {
    loadingViewModel.loadingLiveData.observe(viewLifecycleOwner) { requestStatus ->
      if (requestStatus) {
        // During a pull-to-refresh the spinner already shows, so no dialog is added. Any false
        // status ends both.
        if (binding.refreshLayout.isRefreshing) return@observe
        showLoadingDialog()
      } else {
        binding.refreshLayout.isRefreshing = false
        dismissLoadingDialog()
      }
    }
  }
}
