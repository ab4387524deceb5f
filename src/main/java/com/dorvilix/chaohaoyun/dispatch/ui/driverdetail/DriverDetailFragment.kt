/*
 * Shows one driver's avatar, type, name and vehicles, and lets the user remove that driver.
 * onCreate copies the DRIVER_CODE argument into the view model. initView sets up the vehicle list
 * and the bottom bar. initData subscribes to the driver LiveData and then requests the fetch, so
 * each Driver that arrives is bound to the views. After a confirmed removal succeeds, an RxBus
 * event is posted and the host activity closes.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.driverdetail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.dispatch.base.BaseFragment
import com.dorvilix.chaohaoyun.dispatch.databinding.DriverDetailFragmentBinding
import com.dorvilix.chaohaoyun.dispatch.vo.Driver
import com.dorvilix.chaohaoyun.dispatch.vo.Vehicle
import com.dorvilix.chaohaoyun.ext.showAskDialog
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.DriverType
import com.hwangjr.rxbus.RxBus
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.throttleClicks

class DriverDetailFragment :
    BaseFragment<DriverDetailFragmentBinding, DriverDetailViewModel>() {

    companion object {
        /**
         * The code is kept in the fragment arguments, so it survives fragment recreation and is
         * read back in onCreate.
         */
        fun newInstance(code: String): DriverDetailFragment = DriverDetailFragment().apply {
            arguments = bundleOf("DRIVER_CODE" to code)
        }
    }

    /**
     * Created in initRecyclerView and nulled in onDestroyView, so the fragment does not hold the
     * adapter once its view is gone.
     */
    var adapter: VehicleAdapter? = null

    private fun initRecyclerView(){
        adapter = VehicleAdapter()
        binding.content.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@DriverDetailFragment.adapter
        }
    }

    private fun loadIcon(image: String?) {
        binding.content.icon.apply {
            // A null or empty URL shows the bundled default avatar instead of starting a Glide
            // load.
            if (image.isNullOrEmpty()) {
                setImageResource(R.drawable.default_avatar_icon)
            } else {
                Glide.with(this).load(image).into(this)
            }
        }
    }

    private fun observeDriver() {
        // Observing with viewLifecycleOwner stops binding when the view is destroyed, so
        // bindDriver never touches a dead binding.
        viewModel.driver.observe(viewLifecycleOwner) { bindDriver(it) }
    }

    private fun bindDriver(driver: Driver) {
        loadIcon(driver.image)
        // The when has no else branch, so a null or unrecognised type leaves the label's current
        // text unchanged.
        driver.driverType?.let { showDriverType(it) }
        binding.content.name.text = driver.name
        // The count falls back to 0 when vehicles is null; with three vehicles the title ends in
        // 3.
        showVehicleTitle(driver.vehicles)
        // Null vehicles skip submission, so the list keeps whatever it showed before.
        driver.vehicles?.let { submitVehicles(it) }
    }

    private fun showDriverType(type: Int) {
        val typeView = binding.content.typeView
        when (type) {
            DriverType.FREE.type -> typeView.text = "零散司机"
            DriverType.EMPLOYED.type -> typeView.text = "聘用司机"
        }
    }

    private fun showVehicleTitle(vehicles: List<Vehicle>?) {
        val count = vehicles?.size ?: 0
        binding.content.vehicleTitle.text = "承运车辆$count"
    }

    private fun submitVehicles(vehicles: List<Vehicle>) {
        // This does nothing once the view is destroyed and the adapter is null.
        adapter?.submitList(vehicles)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no argument, the view model keeps its empty default and fetchDriver returns early.
        arguments?.getString("DRIVER_CODE")?.let { viewModel.driverCode = it }
    }
    override fun initData() {
        super.initData()
        observeDriver()
        viewModel.fetchDriver()
    }
    override fun initView() {
        super.initView()
        initRecyclerView()
        updateBottomVisibility()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    private fun updateBottomVisibility() {
        val identity = IdentityManager.getIdentity()
        val driver = UserInfoManager.currentDriver()
        val driverCode = driver?.code

        // The bar is hidden only when the logged-in user is a driver viewing their own record; a
        // dispatcher, or a driver viewing someone else, sees it.
        if (identity == Identity.DRIVER && driverCode == viewModel.driverCode) {
            binding.bottom.visibility = View.GONE
        } else {
            binding.bottom.visibility = View.VISIBLE
            // The remove click handler is installed only on the path where the bar is visible.
            initRemoveView()
        }
    }

    private fun initRemoveView() {
        // Throttling drops rapid repeat taps, so only one confirm dialog opens.
        binding.remove.throttleClicks {
            requireActivity().showAskDialog("确认移除该司机？") {
                viewModel.removeDriver {
                    // Posts the refresh tag with an empty payload to RxBus subscribers before the
                    // screen closes.
                    RxBus.get().post("refresh_driver_tag","")
                    activity?.finish()
                }
            }
        }
    }
}
