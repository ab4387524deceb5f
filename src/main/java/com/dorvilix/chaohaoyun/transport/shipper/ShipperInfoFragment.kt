/*
 * Shows a shipper's title, waybill count and score, and supports pull to refresh. onCreate copies
 * the argument's shipper code into the view model before initData starts observing and requesting.
 * Each value emitted by shipperLiveData rebinds the views and stops the refresh spinner.
 */
package com.dorvilix.chaohaoyun.transport.shipper

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.transport.R
import com.dorvilix.chaohaoyun.transport.databinding.ShipperInfoFragmentBinding
import com.dorvilix.chaohaoyun.core.ShipmentInfo

/**
 * 货主信息界面
 */
class ShipperInfoFragment : BaseFragment<ShipperInfoFragmentBinding, ShipperViewModel>() {

    companion object Factory {
        fun newInstance(shipperCode: String) = ShipperInfoFragment().apply {
            arguments = bundleOf("SHIPPER_CODE" to shipperCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.shipperCode = arguments?.getString("SHIPPER_CODE") ?: ""
    }

    override fun initView() {
        binding.srlContent.setColorSchemeResources(R.color.color_main)
        // A pull shows the spinner and re-requests, and the spinner only stops when a new value
        // arrives.
        binding.srlContent.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData() {
        binding.srlContent.isRefreshing = true
        viewModel.requestData()
    }

    override fun initData() {
        observeShipper()
        requestDataIfNeeded()
    }

    fun observeShipper() {
        viewModel.shipperLiveData.observe(viewLifecycleOwner) {
            bindShipper(it)
            binding.srlContent.isRefreshing = false
        }
    }

    private fun requestDataIfNeeded() {
        // If the view model already holds a value, the observer shows it without a new request.
        if (viewModel.shipperLiveData.value == null) {
            viewModel.requestData()
        }
    }

    fun bindShipper(shipmentInfo: ShipmentInfo) {

        binding.content.run {

            // A null title leaves the label as it was.
            shipmentInfo.title?.let { title.setLabelValue(it) }

            waybillCountContent.setLabelValue("${shipmentInfo.waybillCount}单")

            setScore(shipmentInfo.score ?: 0f)
        }
    }

    fun setScore(score: Float) {
        // Maps a 0–5 score onto progress 0–100, so 3.5 gives 350 / 5 = 70 and a null score shows
        // as 0.
        binding.content.scoreBar.progress = ((score * 100) / 5).toInt()
    }
}
