/*
 * Shows one waybill's details, taken from the fragment's arguments, across several blocks: base
 * info, goods type, a vehicle card, loading and unloading sections, fees, settlement visibility
 * and a one-item route list. Unit labels for weights come from a JSON list cached under
 * "new_measurementType". When that cache is empty, the activity-scoped SourceViewModel is asked to
 * load it, and observeTrackData applies the result once carTypeLiveData emits Success.
 * applyCategories turns the waybill's unit code into a label, writes the weights and builds the
 * route adapter. A header button opens the map track screen with ids parsed from the waybill's
 * string codes.
 */
package com.dorvilix.chaohaoyun.source.fragment

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.dorvilix.chaohaoyun.base.CoreFragment
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.entity.WaybillDetailBean
import com.dorvilix.chaohaoyun.ext.showCopyPopup
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.source.R as SourceR
import com.dorvilix.chaohaoyun.source.adapter.WaybillRouteAdapter
import com.dorvilix.chaohaoyun.source.databinding.LayoutWaybillDetailBinding
import com.dorvilix.chaohaoyun.source.viewmodel.SourceViewModel
import com.dorvilix.chaohaoyun.vo.Result
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.CallUtils
import com.dorvilix.chaohaoyun.core.ReminderFlags
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import java.util.Date

class TransportDetailFragment : CoreFragment<LayoutWaybillDetailBinding>() {

    /**
     * Set only in initView from the arguments bundle. If the bundle lacks it, every read below
     * goes through a safe call and the views keep their layout defaults.
     */
    private var waybillDetail: WaybillDetailBean? = null
    /**
     * Created again each time applyCategories runs, so a late live-data result replaces the
     * adapter built from the cache.
     */
    private lateinit var routeAdapter: WaybillRouteAdapter

    override fun initData() {

        // LiveData.observe must be called on the main thread, so registration is posted through
        // the activity.
        requireActivity().runOnUiThread {
            observeTrackData()
        }

        initTrackButton()
    }

    /**
     * Scoped to the activity, so a measurement list fetched by loadMeasurementType reaches this
     * fragment through carTypeLiveData.
     */
    private val mViewModel by activityViewModels<SourceViewModel>()

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {

        // The key must match the one written by newInstance, or the whole screen renders without
        // data.
        waybillDetail = arguments?.getParcelable("WAY_BILL_DETAIL_BEAN")

        // 测量单位
        val measurementList = SPUtils.getInstance().getString("new_measurementType")

        // An empty cached string counts as a cache miss and triggers a fetch. A cached list is
        // applied at once, without waiting for the view model.
        if (measurementList.isNotEmpty()) {
            val categoriesList = JSON.parseArray(measurementList, CategoryItem::class.java)
            // applyCategories takes an ArrayList, so the parsed List is cast to that type.
            applyCategories(categoriesList as ArrayList<CategoryItem>)
        } else {
            mViewModel.loadMeasurementType()
        }
        binding.baseInfo.run {

            tvCompanyName.visibility = View.VISIBLE
            tvSender.visibility = View.VISIBLE
            llSenderTel.visibility = View.VISIBLE
            tvSupplyName.visibility = View.VISIBLE
            tvWaybillNo.setLabelName("运单号")
            waybillDetail?.waybillNo?.let {
                tvWaybillNo.setLabelValue(it)

                // A long press on the waybill number opens a copy popup that puts the label text
                // on the clipboard. Returning false reports the long click as not consumed.
                tvWaybillNo.binding.label.setOnLongClickListener { view ->

                    val clList = tvWaybillNo.binding.label
                    showCopyPopup(requireContext(), clList, invoke = {

                        (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                            .setText(tvWaybillNo.binding.label.text.toString())
                        ToastUtil.show("已复制剪切板")
                    })
                    return@setOnLongClickListener false
                }

            }
            waybillDetail?.orderName?.let {

                tvSupplyName.setLabelValue(it)
            }
            waybillDetail?.companyName?.let {

                tvCompanyName.setLabelValue(it)
            }
            waybillDetail?.shipmentName?.let {

                tvSender.setLabelValue(it)
            }
            waybillDetail?.shipmentPhone?.let {

                tvSenderTel.setLabelValue(it)
                ivPhone.throttleClicks {

                } ?: kotlin.run {

                    ivPhone.visibility = View.GONE
                }
            } ?: kotlin.run {
                ivPhone.visibility = View.GONE
            }
            // The scheduler row is shown only when teamInfoName is non-null, which is what makes
            // the later non-null assertion hold.
            waybillDetail?.takeIf { it?.teamInfoName != null }?.let {

                tvScheduler.visibility = View.VISIBLE
                tvScheduler.setLabelValue(it.teamInfoName!!)
            } ?: kotlin.run {
                tvScheduler.visibility = View.GONE
            }

            tvRemark.visibility = View.GONE
        }

        waybillDetail?.goodTypeName?.let {

            binding.tvGoodsType.setLabelValue(it)
        }


        // identity code 1 shows the driver's details as well
        if (IdentityManager.getIdentity().code == 1) {

            binding.llCarInfo.visibility = View.VISIBLE

            binding.carInfo.apply {
                clDriverInfo.setBackgroundColor(resources.getColor(SourceR.color.white))
                tvCarNum.text = waybillDetail?.licenseNumber
                tvDriverName.text = waybillDetail?.driverName
                // A null driverSocre falls back to 4.8, so the line reads "服务评分：4.8".
                val score = waybillDetail?.driverSocre ?: 4.8
                tvDriverScore.text = "服务评分：$score"
                // A null carWeight shows "暂无" instead of a number.
                tvCarCapacity.text =  "承运重量：${waybillDetail?.carWeight ?: "暂无"}"
                iconPhone.throttleClicks {

                    CallUtils.call(requireActivity(),waybillDetail?.driverTelphone)
                }
            }
        } else {

            // Other identities see the same card retitled as vehicle info, with driver name, score
            // and call icon hidden. Only plate and capacity remain.
            binding.llCarInfo.visibility = View.VISIBLE
            binding.carInfo.apply {

                binding.tvCarInfoTitle.setTitle("车辆信息")

                clDriverInfo.setBackgroundColor(resources.getColor(SourceR.color.white))

                tvDriverName.visibility = View.GONE
                tvDriverScore.visibility = View.GONE
                iconPhone.visibility = View.GONE

                tvCarNum.text = waybillDetail?.licenseNumber

                tvCarCapacity.text = "承运重量：${waybillDetail?.carWeight ?: "暂无"}"


            }
        }

        binding.loadingInfo.apply {
            this.icon.background = resources.getDrawable(R.drawable.ic_hexagon_blue)
            this.icon.text = getString(R.string.source_loading)

            this.tvPlace.text = waybillDetail?.loadAddressAlias
            this.tvArea.text = waybillDetail?.loadAddressDetail
            this.tvName.text = waybillDetail?.loadContact
            this.tvPhone.text = waybillDetail?.loadContactPhone

            run {
                // The time and weight row appears only when loadTime is set; otherwise the whole
                // row is hidden. The weight label is named here, but its value is filled later by
                // applyCategories.
                waybillDetail?.takeIf { it != null && it?.loadTime != null }?.let {
                    this.llLoadingInfo.visibility = View.VISIBLE
                    this.tvTime.setLabelName(getString(R.string.transport_loading_time))
                    this.tvTime.setLabelValue(it.loadTime!!)
                    this.tvWeight.setLabelName(getString(R.string.transport_loading_weight))

                } ?: kotlin.run {
                    this.llLoadingInfo.visibility = View.GONE
                }

            }


        }

        run {
            // Without an unloadAddressCode, the unload block's content is hidden and none of its
            // fields are written.
            if (waybillDetail?.unloadAddressCode == null) {

                binding.unloadInfo.apply {

                    llContent.visibility = View.GONE
                }

            } else {
                binding.unloadInfo.apply {

                    llContent.visibility = View.VISIBLE
                    this.icon.background = resources.getDrawable(R.drawable.ic_hexagon_orange)
                    this.icon.text = getString(R.string.source_unload)

                    this.tvPlace.text = waybillDetail?.unloadAddressAlias
                    this.tvArea.text = waybillDetail?.unloadAddressDetail
                    this.tvName.text = waybillDetail?.unloadContact
                    this.tvPhone.text = waybillDetail?.unloadContactPhone

                    run {
                        // The unload card reuses the loading card's layout, hence the
                        // llLoadingInfo id. Its row follows the same rule as above, keyed on
                        // unloadTime.
                        waybillDetail?.takeIf { it != null && it?.unloadTime != null }?.let {
                            this.llLoadingInfo.visibility = View.VISIBLE
                            this.tvTime.setLabelName(getString(R.string.transport_unload_time))
                            this.tvTime.setLabelValue(it.unloadTime!!)
                            this.tvWeight.setLabelName(getString(R.string.transport_unload_weight))

                        } ?: kotlin.run {
                            this.llLoadingInfo.visibility = View.GONE
                        }

                    }

                }
            }

        }



        // Fees arrive as strings and get the yuan suffix appended; a null fee leaves the layout's
        // default text.
        waybillDetail?.estimatedCost?.let {
            binding.paymentInfo.tvEstimatePrice.setLabelValue(it + "元")
        }
        waybillDetail?.deliveryCashFee?.let {
            binding.paymentInfo.tvActualCost.setLabelValue(it + "元")
        }

        // The oil/gas fee is revealed only when isDistributionOilGas is 1 and oilGasFee is
        // present; otherwise tvOilFee keeps its layout visibility.
        waybillDetail?.takeIf { it?.isDistributionOilGas == 1 }?.takeIf { it?.oilGasFee != null }?.let {
            binding.paymentInfo.tvOilFee.visibility = View.VISIBLE
            binding.paymentInfo.tvOilFee.setLabelValue(it?.oilGasFee + "元")
        }


        // Runs after the value is set, so the actual-cost row stays hidden whatever
        // deliveryCashFee holds.
        binding.paymentInfo.tvActualCost.visibility = View.GONE


        // Settlement shows when isDregs is anything but 1, null included, and deliveryCashFee
        // exists. For example, isDregs 0 with fee "120" is visible, while isDregs 1 is hidden.
        if (waybillDetail?.isDregs != 1 && waybillDetail?.deliveryCashFee != null) {
            binding.llSettlementInfo.visibility = View.VISIBLE
        } else {
            binding.llSettlementInfo.visibility = View.GONE
        }

    }

    // 测量单位
    private fun applyCategories(categories: ArrayList<CategoryItem>) {

        // Stays empty when no dictValue matches the waybill's unit. If several match, the last one
        // wins.
        var unitName = ""
        categories?.forEach {

            // 测量单位
            if (waybillDetail?.unit == it.dictValue) {
                unitName = it.dictLabel
            }
        }


        // Only isDregs 0 uses the normal weights with the unit appended, for example loadWeight
        // "30" with label "吨" gives "30吨". Any other value, null included, shows the dregs weights
        // without a unit.
        if (waybillDetail?.isDregs == 0) {

            waybillDetail?.loadWeight?.let {
                binding.loadingInfo.tvWeight.setLabelValue(it + unitName)
            }
            waybillDetail?.unloadWeight?.takeIf { it != null }?.let {
                binding.unloadInfo.tvWeight.setLabelValue(it + unitName)
            }
        } else {
            waybillDetail?.dregsLoadWeight?.let {
                binding.loadingInfo.tvWeight.setLabelValue(it)
            }
            waybillDetail?.dregsUnloadWeight?.takeIf { it != null }?.let {
                binding.unloadInfo.tvWeight.setLabelValue(it)
            }
        }

        // The route list holds at most one item, the waybill itself, and is empty when
        // waybillDetail is null.
        binding.rvRoute.layoutManager = LinearLayoutManager(context)
        val list = ArrayList<WaybillDetailBean>()
        waybillDetail?.let {
            list.add(it)
        }
        routeAdapter = WaybillRouteAdapter(list, unitName)
        binding.rvRoute.adapter = routeAdapter

    }

    /**
     * Only Success results are applied. Errors and other states are ignored, so weights stay blank
     * if the load fails.
     */
    private fun observeTrackData() {


        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        mViewModel.getCarTypeLiveData().observe(this) {
            when (it) {
                is Result.Success -> {

                    it?.data?.let {
                        // 测量单位
                        applyCategories(it)
                    }

                }
                is Result.Error -> {
                }
                else -> {

                }
            }
        }


    }

    private fun initTrackButton() {
        binding.transportDetailTrack.binding.apply {

            val trackIcon = ContextCompat.getDrawable(requireActivity(), R.drawable.icon_transport_track)
            tvRightText.setCompoundDrawablesRelativeWithIntrinsicBounds(trackIcon, null, null, null)
            tvRightText.text = "运输路径"

            tvRightText.throttleClicks {

                // The track screen opens only for a non-empty trackCode; otherwise a warning
                // snackbar reports that no track data was found.
                if (!TextUtils.isEmpty(waybillDetail?.trackCode)) {

                    ARouter.getInstance().build("/map/TrackActivity")
                        .withLong("SERVICE_ID", getServiceId())
                        .withLong("TERMINAL_ID", getTerminalId())
                        .withLong("TRACK_ID", getTrackId())
                        .withLong("LOAD_TIME", getLoadTime())
                        .withLong("UNLOAD_TIME", getUnloadTime())
                        .withSerializable("LOAD_LOCATION", getLoadLocation())
                        .navigation()
                } else {

                    showWarnSnackBar("未查询到轨迹数据")

                }

            }
            tvRightText.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    SourceR.color.color_main
                )
            )

        }
    }

    /**
     * A null or non-numeric serviceCode yields 0, for example "12a" gives 0L. The terminal and
     * track ids below follow the same rule.
     */
    private fun getServiceId(): Long {

        return waybillDetail?.serviceCode?.let {
            it.toLongOrNull()
        } ?: 0L
    }

    private fun getTerminalId(): Long {

        return waybillDetail?.terminalCode?.let {
            it.toLongOrNull()
        } ?: 0L
    }

    private fun getTrackId(): Long {

        return waybillDetail?.trackCode?.let {
            it.toLongOrNull()
        } ?: 0L
    }

    /**
     * A missing loadTime sends 0. Otherwise ReminderFlags parses the string into milliseconds.
     */
    private fun getLoadTime(): Long {

        return waybillDetail?.loadTime?.let {
            ReminderFlags.parseTimeMillis(it)
        } ?: 0L
    }

    /**
     * Unlike the load time, a missing unloadTime falls back to the moment of the click, so the
     * track range ends at now.
     */
    private fun getUnloadTime(): Long {

        return waybillDetail?.unloadTime?.let {
            ReminderFlags.parseTimeMillis(it)
        } ?: Date().time
    }

    // the two stored coordinates are handed on in reverse order
    private fun getLoadLocation(): Pair<Double, Double>? {

        // A list of any length other than two yields null. For example, [a, b] becomes Pair(b, a).
        return waybillDetail?.loadLocation?.let {
            if (it.size == 2) {
                return@let kotlin.Pair(it[1], it[0])
            } else {
                null
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked; an empty result array, as after a cancelled
        // request, does nothing.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            when (requestCode) {

                // A granted request 4116 dials the driver's number, but only when driverTelphone
                // is present.
                4116 -> {

                    waybillDetail?.takeIf { it != null && it?.driverTelphone != null }?.let {
                        CallUtils.call(requireActivity(), it?.driverTelphone!!)
                    }

                }

                else -> {
                }
            }
        }
    }

    companion object {

        /**
         * Stores the bean under the same key that initView reads back.
         */
        fun newInstance(waybillDetailBean: WaybillDetailBean): TransportDetailFragment {

            val args = Bundle()
            val fragment = TransportDetailFragment()
            args.putParcelable("WAY_BILL_DETAIL_BEAN", waybillDetailBean)
            fragment.arguments = args
            return fragment
        }


    }

}
