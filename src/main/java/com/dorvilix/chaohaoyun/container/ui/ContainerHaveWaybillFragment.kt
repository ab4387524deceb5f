/*
 * Fills two waybill cards from the order held in the activity-scoped ContainerTakeOrderViewModel:
 * one for the waybill already in progress and one for the waybill just scanned. initView reads
 * viewModel.order once. If the order is null, it shows a toast and posts ERROR to statusLiveData,
 * and neither card is filled.
 */
package com.dorvilix.chaohaoyun.container.ui

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import com.dorvilix.chaohaoyun.base.CoreFragment
import com.dorvilix.chaohaoyun.container.R
import com.dorvilix.chaohaoyun.container.databinding.LayoutContainerHaveWaybillBinding
import com.dorvilix.chaohaoyun.container.vo.TakeOrderStatus
import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.core.ToastUtil

class ContainerHaveWaybillFragment : CoreFragment<LayoutContainerHaveWaybillBinding>() {

    /**
     * Because this is scoped to the activity, the fragment shares the same order and status
     * LiveData with its host activity and that activity's other fragments.
     */
    private val viewModel by activityViewModels<ContainerTakeOrderViewModel>()

    override fun initView() {
        viewModel.order?.apply {
            fillIngWaybill(this)
            fillCurrentWaybill(this)
        } ?: run {
            ToastUtil.show("数据异常，请重试")
            viewModel.statusLiveData.postValue(TakeOrderStatus.ERROR)
        }
    }

    override fun initData() {
    }

    /**
     * 扫码界面，运单信息
     */
    fun fillCurrentWaybill(orderEntity: ContainerOrderEntity) {
        binding.waybill.run {
            tvDeparture.text = orderEntity.currentScannerWaybill?.startAddress
            tvDestination.text = orderEntity.currentScannerWaybill?.endAddress
            tvGoodType.text = orderEntity.currentScannerWaybill?.goodsName
            // A receiveType of 1 shows the receive icon; any other value, including a null
            // waybill, shows the send icon.
            ivWaybillType.setImageResource(if (orderEntity.currentScannerWaybill?.receiveType == 1) R.drawable.ic_container_receive else R.drawable.ic_container_send)
        }
    }

    /**
     * 途中已有的运单
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun fillIngWaybill(orderEntity: ContainerOrderEntity) {
        binding.oldWaybill.run {
            // Restyles the title of the reused card so that the ongoing waybill is labeled and
            // colored apart from the scanned one.
            tvTitle.run {
                text = "当前进行的运单"
                background =
                    resources.getDrawable(com.dorvilix.chaohaoyun.base.R.drawable.shape_dialog_shallow_blue_corner_top_10_normal)
                setTextColor(resources.getColor(com.dorvilix.chaohaoyun.base.R.color.color_main))
            }
            tvDeparture.text = orderEntity.ingWaybill?.startAddress
            tvDestination.text = orderEntity.ingWaybill?.endAddress
            tvGoodType.text = orderEntity.ingWaybill?.goodsName
            ivWaybillType.setImageResource(if (orderEntity.ingWaybill?.receiveType == 1) R.drawable.ic_container_receive else R.drawable.ic_container_send)
            // A transCompany of "0" sets a fixed label and clears the compound drawables; any
            // other value keeps the text and icon the layout already has.
            if (orderEntity.ingWaybill?.transCompany == "0") {
                tvCompany.text = "其他"
                tvCompany.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
        }

    }

}
