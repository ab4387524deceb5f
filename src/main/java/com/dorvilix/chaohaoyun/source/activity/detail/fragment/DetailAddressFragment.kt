/*
 * Shows the address section of a source detail screen: shipper profile, loading and unloading
 * addresses, load-time window and the distances between them. All data comes from the
 * activity-scoped SourceDetailViewModel through three observed results. A successful detail result
 * fills the address views, stores the loading and unloading addresses for the navigation buttons,
 * and asks the view model for distances only when both locations hold two coordinates. The
 * distance result then fills the distance labels. The click handlers are bound once in initView
 * and read the stored addresses when tapped, so they pick up whatever detail arrived last.
 */
package com.dorvilix.chaohaoyun.source.activity.detail.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.entity.SourceType
import com.dorvilix.chaohaoyun.source.activity.detail.SourceDetailViewModel
import com.dorvilix.chaohaoyun.source.activity.detail.vo.OrderAddressPublishVo
import com.dorvilix.chaohaoyun.source.activity.detail.vo.ShipperDetailVo
import com.dorvilix.chaohaoyun.source.activity.detail.vo.SourceDetailVo
import com.dorvilix.chaohaoyun.source.databinding.LayoutSourceDetailAddressBinding
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.MapNavigator
import com.dorvilix.chaohaoyun.core.throttleClicks

class DetailAddressFragment :
    BaseFragment<LayoutSourceDetailAddressBinding, SourceDetailViewModel>() {

    /**
     * Shared with the hosting activity, so this fragment sees the same results that sibling
     * fragments and the activity produce.
     */
    private val mViewModel by activityViewModels<SourceDetailViewModel>()

    /**
     * Both addresses stay null until a successful detail result arrives, and the navigation
     * buttons do nothing while their address or its location is null or empty.
     */
    private var loadAddress: OrderAddressPublishVo? = null
    private var unloadAddress: OrderAddressPublishVo? = null

    @SuppressLint("SetTextI18n")
    private fun showShipperDetail(shipperDetail: ShipperDetailVo?) {
        if (shipperDetail != null) {
            binding.sourceDetailUserName.text = shipperDetail.shipperAdminName ?: ""
            // Missing counts show as 0; the good rate gets a percent suffix, so 98 shows as "98%"
            // and null as "0%".
            binding.sourceDetailTransCount.text = (shipperDetail.shipperDealNum ?: 0).toString()
            binding.sourceDetailDeliveryCount.text =
                (shipperDetail.shipperReleaseGoodsNum ?: 0).toString()
            binding.sourceDetailEvaluationCount.text =
                (shipperDetail.shipperGoodRate ?: 0).toString() + "%"
            // Without an avatar the image view keeps whatever it already shows.
            shipperDetail.shipperAvatar?.let {
                binding.sourceDetailAvatar.let { imageView ->
                    val imageLoader = imageView.context.imageLoader
                    val request = ImageRequest.Builder(imageView.context)
                        .data(it)
                        .target(imageView)
                        .apply {
                            transformations(
                                RoundedCornersTransformation(
                                    150f,
                                    150f,
                                    150f,
                                    150f
                                )
                            )
                        }
                        .build()
                    imageLoader.enqueue(request)
                }
            }
        }
    }

    private fun bindLoadingClick() {
        binding.toLoading.throttleClicks {
            if (!loadAddress?.location.isNullOrEmpty()) {
                // The second location element is passed before the first here, whereas
                // queryDistance passes them in stored order.
                MapNavigator.navigate(
                    requireContext(), loadAddress?.addressAlias ?: "未知",
                    loadAddress?.location?.get(1).toString(), loadAddress?.location?.get(0).toString()
                )
            }
        }
    }

    private fun bindUnloadingClick() {
        binding.toSchedule.throttleClicks {
            if (!unloadAddress?.location.isNullOrEmpty()) {
                MapNavigator.navigate(
                    requireContext(), unloadAddress?.addressAlias ?: "未知",
                    unloadAddress?.location?.get(1).toString(),
                    unloadAddress?.location?.get(0).toString()
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showAddressDetail(addressDetail: SourceDetailVo?) {
        if (addressDetail != null) {
            // If the detail has no address list, the previously stored addresses are kept. A list
            // lacking one of the types sets that field to null.
            addressDetail.addressPublishVo?.let {
                // address type "1" is the loading address, "2" the unloading address
                loadAddress = it.find { address ->
                    address.addressType == "1"
                }
                unloadAddress = it.find { address ->
                    address.addressType == "2"
                }
                loadAddress?.let { load ->
                    binding.detailLoadingAddressName.text = load.addressAlias
                    binding.detailLoadingAddressDescription.text = load.formattedAddress
                }
                unloadAddress?.let { unload ->
                    binding.detailUnloadingAddressName.text = unload.addressAlias
                    binding.detailUnloadingAddressDescription.text = unload.formattedAddress
                }
                // Distance is queried only when both locations have exactly two elements, so the
                // index reads in queryDistance stay in range.
                if (loadAddress?.location?.size == 2 && unloadAddress?.location?.size == 2)
                    queryDistance(loadAddress?.location, unloadAddress?.location)
            }
        }
        if (addressDetail != null) {
            addressDetail.extra?.let {
                // Equal bounds collapse into a single time, so a minimum and maximum of "08:00"
                // yield "08:00可装货" instead of a range.
                val date = if (it.minLoadTime == it.maxLoadTime) {
                    "${it.minLoadTime}可装货"
                } else {
                    "${it.minLoadTime} - ${it.maxLoadTime}可装货"
                }
                binding.detailAddressLoadTime.text = date
            }
        }
    }

    private fun hideLoadLayoutIfNormal() {
        // For NORMAL sources, the load layout and schedule card are hidden again after every
        // successful detail update.
        if (mViewModel.state == SourceType.NORMAL.type) {
            binding.detailAddressLoadLayout.visibility = View.GONE
            binding.sourceDetailScheduleCard.visibility = View.GONE
        }
    }

    private fun queryDistance(origin: List<Double>?, destination: List<Double>?) {
        // The request waits until the fragment is at least CREATED; its outcome comes back through
        // distanceResult, not as a return value.
        lifecycleScope.launchWhenCreated {
            mViewModel.queryDistance(
                origin?.get(0),
                origin?.get(1),
                destination?.get(0),
                destination?.get(1)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Error results leave every view unchanged; only successes with non-null data update the
        // screen.
        mViewModel.detailResult.observe(this) {
            when (it) {
                is Result.Success -> {
                    it.data?.let { detail ->
                        showAddressDetail(detail)
                        hideLoadLayoutIfNormal()
                    }
                }
                is Result.Error -> {
                }
            }
        }
        mViewModel.shipperResult.observe(this) {
            when (it) {
                is Result.Success -> {
                    showShipperDetail(it.data)
                }
                is Result.Error -> {
                }
            }
        }
        mViewModel.distanceResult.observe(this) {
            when (it) {
                is Result.Success -> {
                    it.data?.let { distance ->
                        distance.toLoadAddressDis?.run {
                            // Each distance is shown as a Double followed by "km", so a value of
                            // 12 appears as "12.0km"; a null distance leaves its label untouched.
                            binding.toLoadingDistance.text = "${this.toDouble()}km"
                        }
                        distance.travelDis?.run {
                            binding.unloadingDistance.text = "${this.toDouble()}km"
                        }
                    }
                }
                is Result.Error -> {
                }
            }
        }
    }

    override fun initView() {
        // The handlers are bound before any data arrives and read the address fields only at click
        // time.
        bindLoadingClick()
        bindUnloadingClick()
    }
}
