/*
 * Shows a paged list of vehicles in a RecyclerView, swapping to an empty layout when the list has
 * no items, and sends each item action to a view-model call, a dialog or another screen. The view
 * model's items feed onVehiclesChanged, and its requestStatus flag picks which loading indicator
 * is shown. The list is refreshed on every resume and on pull-to-refresh, and loadMore runs when
 * scrolling stops on the last row.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement.ui.vehicle

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.dialog.ImageDialog
import com.dorvilix.chaohaoyun.ext.showAskDialog
import com.dorvilix.chaohaoyun.utils.autoClearedValue
import com.dorvilix.chaohaoyun.vehiclemanagement.databinding.VehicleManagementFragmentBinding
import com.dorvilix.chaohaoyun.vehiclemanagement.ui.affiliation.VehicleAffiliationActivity
import com.dorvilix.chaohaoyun.vehiclemanagement.ui.drivers.AssociatedDriversActivity
import com.dorvilix.chaohaoyun.vo.Vehicle
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.core.launchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/vehiclemanagement/VehicleManagementFragment")
class VehicleManagementFragment : BaseFragment<VehicleManagementFragmentBinding, VehicleManagementViewModel>() {

    companion object {
        fun newInstance() = VehicleManagementFragment()
    }

    override fun initData() {
        observeVehicles()
    }

    override fun initView() {
        // The adapter must be built first, because initRecyclerView reads the adapter property to
        // attach it.
        initAdapter()
        initRecyclerView()
        initRefreshLayout()
        initEmptyLayout()
    }

    override fun observeRequestStatus() {
        loadingViewModel.loadingLiveData.observe(viewLifecycleOwner) { status ->
            if (status) {
                if (!binding.refreshLayout.isRefreshing) {
                    if (viewModel.loadingMore) {
                        binding.loading.root.visibility = View.VISIBLE
                    } else {
                        showLoadingDialog()
                    }
                }
            } else {
                // False clears all three indicators at once, so whichever one was shown gets
                // hidden without tracking which it was.
                binding.refreshLayout.isRefreshing = false
                binding.loading.root.visibility = View.GONE
                dismissLoadingDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume brings in changes made on the screens opened from this list
        // when the user returns.
        viewModel.refresh()
    }

    private fun initAdapter() {
        val adapter = VehicleManagementAdapter(IdentityManager.getIdentity()).apply {
            // Vehicles without a vehicleCode are ignored by both the unbind and the QR-code
            // actions.
            onItemDeleteListener = { vehicle ->
                vehicle.vehicleCode?.let(::showUnbindDialog)
            }
            onItemQrCodeListener = { vehicle ->
                vehicle.vehicleCode?.let { vehicleCode ->
                    viewModel.fetchQrCode(vehicleCode) { qrCode ->
                        if (qrCode != null)
                            showQrDialog(qrCode)
                        else
                            ToastUtil.show("暂无车辆码")
                    }
                }
            }
            onItemClickListener = { vehicle ->
                startValidateActivity(vehicle.vehicleCode, false)
            }
            onAddClickListener = {
                startValidateActivity(null, true)
            }
            checkAssociatedDrivers = ::startAssociatedDrivers
            setDefaultVehicle = {
                viewModel.setDefaultVehicle(it)
            }
            setAffiliation = {
                val intent = Intent(requireActivity(), VehicleAffiliationActivity::class.java)
                intent.putExtra("vehicleCode", it.vehicleCode)
                requireActivity().startActivity(intent)
            }
        }

        this.adapter = adapter
    }

    private fun initRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@VehicleManagementFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Paging is requested only once scrolling settles. For example, with 20 items
                    // and position 19 visible, 19 == 20 - 1, so loadMore runs.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.isLastItemVisible()) {
                        viewModel.loadMore()
                    }
                }
            })
        }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    private fun initEmptyLayout() {
        binding.empty.addLayout.add.throttleClicks {
            startValidateActivity(null, true)
        }
    }

    private fun RecyclerView.isLastItemVisible(): Boolean {
        when(val layoutManager = this.layoutManager) {
            is LinearLayoutManager -> {
                return layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1
            }
            else -> {
                // Paging never triggers for any layout manager other than LinearLayoutManager.
                return false
            }
        }
    }

    private fun showQrDialog(qrCode: String) {
        // Launching on the main dispatcher builds the dialog on the UI thread, whichever thread
        // the fetch callback runs on.
        lifecycleScope.launch(Dispatchers.Main) {
            ImageDialog(requireActivity()).run {
                setImageUrl(qrCode)
                show()
            }
        }
    }

    private fun showUnbindDialog(vehicleCode: String) {
        // If the fragment is detached, context is null and no dialog is shown. The delete runs
        // only after the user confirms.
        context?.showAskDialog(
            "确定要解绑该车辆吗？"
        ) {
            viewModel.delete(vehicleCode)
        }
    }

    private var adapter by autoClearedValue<VehicleManagementAdapter>()

    private fun observeVehicles() {
        viewModel.getItems().observe(viewLifecycleOwner) { vehicles ->
            onVehiclesChanged(vehicles)
        }
    }

    private fun onVehiclesChanged(vehicles: List<Vehicle>) {
        // An empty list is not submitted, so the adapter keeps its previous items while hidden.
        if(vehicles.isEmpty()) {
            binding.empty.root.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.empty.root.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            adapter.submitList(vehicles)
        }
    }

    private fun startValidateActivity(vehicleCode: String?, shownAffiliation: Boolean) {
        // The target screen reads the VEHICLE_CODE and AFFILIATION_SHOWN extras. A null code means
        // a new vehicle.
        ARouter.getInstance().build("/validate/ValidateVehicleActivity")
            .withString("VEHICLE_CODE", vehicleCode)
            .withBoolean("AFFILIATION_SHOWN", shownAffiliation)
            .navigation(activity)
    }

    private fun startAssociatedDrivers(vehicle: Vehicle) {
        launchActivity(
            AssociatedDriversActivity::class.java,
            bundleOf(
                Pair("VEHICLE", vehicle)
            )
        )
    }

}
