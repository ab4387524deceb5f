/*
 * Fills the waybill section of the loading or unloading detail screen from a
 * LoadingOrUnloadingInfo. bind sets fixed labels and values, picks the time and weight labels by
 * viewModel.loadMode and shows the current time. observeTime and observeWeight start flow
 * collectors in the lifecycle scope. Only time emissions change the view, and they replace the
 * time written by bind.
 */
package com.dorvilix.chaohaoyun.source.ui.detail

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleCoroutineScope
import com.dorvilix.chaohaoyun.source.databinding.DetailWaybillBinding
import com.dorvilix.chaohaoyun.source.vo.LoadingOrUnloadingInfo
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

class WaybillViewHolder(
    private val binding: DetailWaybillBinding,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val viewModel: LoadingUnloadingViewModel
) {

    fun bind(info: LoadingOrUnloadingInfo) {
        binding.waybillNumber.apply {
            name.text = "运输单号"
            value.text = info.waybillNumber
        }
        binding.vehicle.apply {
            name.text = "承运车辆"
            value.text = info.licenseNumber
        }
        binding.goodsType.apply {
            name.text = "货物类型"
            value.text = info.goodsTypeName
        }
        with(binding.time) {
            if (viewModel.loadMode) {
                name.text = "发货时间"
            } else {
                name.text = "卸货时间"
            }
        }
        binding.weight.run {
            name.text = if (viewModel.loadMode) "装货重量" else "卸货重量"
            unit.text = info.unit
            // Every edit of the weight field writes its full text into the view model's weight,
            // or an empty string when the text is null.
            value.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setWeight(s?.toString() ?: "")
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }
        // Shows the moment of binding, which a later emission from viewModel.time overwrites.
        binding.time.value.text = viewModel.dateFormat.format(Date().time)
    }

    /**
     * launchWhenStarted suspends collection while the lifecycle is below STARTED and cancels it
     * when the lifecycle is destroyed.
     */
    fun observeWeight() = lifecycleScope.launchWhenStarted {
        viewModel.weight.collect(WeightCollector)
    }

    fun observeTime() = lifecycleScope.launchWhenStarted {
        viewModel.time.collect(TimeCollector(this@WaybillViewHolder))
    }

    object WeightCollector : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // Emitted weights are ignored
        }
    }

    class TimeCollector(private val holder: WaybillViewHolder) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // As a nested class it can reach the holder's private binding.
            holder.binding.time.value.text = value
        }
    }
}
