/*
 * Shows the order and goods details of a source detail screen, filled from the detail result held
 * in the activity-scoped view model. initData subscribes to detailResult, and on success fills the
 * order fields, then the first goods entry, then adjusts labels by the view model's state. Goods
 * values depend on stowageStatus: 0 reports tons, any other value counts vehicles. The order
 * remark is passed to ServiceInitializer.speak, and ServiceInitializer.stop is called when the
 * fragment is hidden or its view is destroyed.
 */
package com.dorvilix.chaohaoyun.source.activity.detail.fragment

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.activityViewModels
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.entity.SourceType
import com.dorvilix.chaohaoyun.ext.showCopyPopup
import com.dorvilix.chaohaoyun.source.activity.detail.SourceDetailViewModel
import com.dorvilix.chaohaoyun.source.activity.detail.vo.OrderGoodsVo
import com.dorvilix.chaohaoyun.source.activity.detail.vo.OrderInfoVo
import com.dorvilix.chaohaoyun.source.databinding.LayoutSourceDetailInfoBinding
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.ServiceInitializer
import com.dorvilix.chaohaoyun.core.ToastUtil

class DetailInfoFragment : BaseFragment<LayoutSourceDetailInfoBinding, SourceDetailViewModel>() {

    /**
     * activityViewModels shares one instance with the hosting activity, so a detail result loaded
     * there reaches this fragment.
     */
    private val mViewModel: SourceDetailViewModel by activityViewModels()

    override fun initView() {
        binding.detailInfoOrderNumber.binding.label.setOnLongClickListener {
            showCopyPopup(requireContext(), it) {
                val cm =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.setText(binding.detailInfoOrderNumber.binding.label.text)
                ToastUtil.show("已复制剪切板")
            }
            // Returning false reports the long click as not consumed.
            return@setOnLongClickListener false
        }
        // 允许多行
        binding.detailInfoVehicleType.binding.label.isSingleLine = false
    }

    override fun initData() {
        initObserve()
    }

    private fun initObserve(){
        // Error and other states leave the views unchanged, and a success carrying null data does
        // nothing either.
        mViewModel.detailResult.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    result.data?.let { sd ->
                        sd.orderInfo?.let { showOrderInfo(it) }
                        // Only the first goods entry is shown; a null or empty list skips every
                        // goods field.
                        sd.orderGoodsList?.firstOrNull()?.let { showGoodsInfo(it) }
                        // Runs after the goods fields so the NORMAL label text is applied to the
                        // waiting-number row that showGoodsInfo filled.
                        updateLabels()
                    }
                }

                is Result.Error -> {}
                else -> {}
            }
        }
    }
    private fun updateLabels() {
        // States other than NORMAL and SCRAMBLE keep the labels the layout defines.
        when (mViewModel.state) {
            SourceType.NORMAL.type -> {
                binding.detailInfoWaitingNumber.setLabelName("最高配载")
                binding.detailInfoRemarkLabel.setText("备注")
            }

            SourceType.SCRAMBLE.type -> binding.detailInfoLabel.setText("基本信息")
        }
    }

    fun showGoodsInfo(goods: OrderGoodsVo?) {
        goods?.let {
            // For example, stowageStatus 0 with goodsPrice 120 gives "120元/吨", while 1 or null
            // gives "120元/车".
            val type = when(it.stowageStatus){
                0 -> "吨"
                else -> "车"
            }
            binding.detailInfoPrice.setLabelValue("${it.goodsPrice ?: 0}元/$type")
            binding.detailInfoSourceType.setLabelValue(it.goodsBigTypeName ?: "")
            // NORMAL only puts vehicleMaxWeight into the waiting-number row; every other state
            // fills weight or count, remaining amount and vehicle fields.
            if (mViewModel.state != SourceType.NORMAL.type) {
                if (it.stowageStatus == 0){
                    binding.detailInfoSourceWeight.setLabelValue("${it.weight ?: 0}吨")
                    binding.detailInfoWaitingNumber.binding.labelName.text = "剩余吨数"
                    binding.detailInfoWaitingNumber.setLabelValue("${it.remainingWeight}吨")
                }else{
                    binding.detailInfoSourceWeight.setLabelValue("${it.number ?: 0}车")
                    binding.detailInfoWaitingNumber.binding.labelName.text = "剩余车数"
                    binding.detailInfoWaitingNumber.setLabelValue("${it.remainingNumber ?: 0}车")
                }
                binding.detailInfoVehicleLength.setLabelValue(it.vehicleLengthName ?: "")
                binding.detailInfoVehicleType.setLabelValue(it.vehicleTypeName ?: "")
            } else {
                binding.detailInfoWaitingNumber.setLabelValue("${it.vehicleMaxWeight ?: 0}")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showOrderInfo(order: OrderInfoVo?) {
        order?.let {
            binding.detailInfoOrderNumber.setLabelValue(it.mainOrderNumber ?: "")
            binding.detailInfoRemark.setText(it.remark ?: "")
            // A 12-character remark shows "12/50"; a null remark shows "0/50".
            binding.detailInfoRemarkCount.text = "${it.remark?.length ?: 0}/50"
            // speak is called only when a remark is present.
            it.remark?.let { remark -> ServiceInitializer.speak(remark) }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible again does not call speak here; that happens only when showOrderInfo
        // next runs with a remark.
        if (hidden) ServiceInitializer.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ServiceInitializer.stop()
    }
}
