/*
 * Fills a finished-order summary screen with values from the activity-scoped view model and the
 * stored user info. initView copies each value into its field and leaves the field untouched when
 * the value is null. updateRoute then builds the route text and picks its leading icon. Data only
 * flows from the view model to the views; nothing is written back.
 */
package com.dorvilix.chaohaoyun.container.ui

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import com.dorvilix.chaohaoyun.base.CoreFragment
import com.dorvilix.chaohaoyun.container.R
import com.dorvilix.chaohaoyun.container.databinding.LayoutContainerTakeOrderFinishBinding
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.UserInfo

class ContainerTakeOrderFinishFragment : CoreFragment<LayoutContainerTakeOrderFinishBinding>() {

  /**
   * activityViewModels shares one instance with the host activity, so values set earlier in that
   * activity's flow can be read here.
   */
  private val viewModel: ContainerTakeOrderViewModel by activityViewModels()

  override fun initData() {

  }

  override fun initView() {
    var userInfo: UserInfo? = UserInfoManager.instance.getUserInfo()
    userInfo?.user?.let {
      it.phoneNumber?.let {
        binding.tvAccount.setDropName(it)
      }
    }

    viewModel.scheduleId?.let {
      binding.tvCar.setDropName(it)
    }

    viewModel.order?.currentScannerWaybill?.goodsName?.let {
      binding.tvGoodType.setDropName(it)
    }

    viewModel.netWeight?.let {
      binding.tvWeight.setDropName(it)
    }

    // Orders whose version is "v2" show a fixed company name instead of the waybill's
    // transCompany.
    if (viewModel.order?.version == "v2") {
      binding.tvCompany.setDropName("示例物流")
    } else {
      viewModel.order?.currentScannerWaybill?.transCompany?.let {
        binding.tvCompany.setDropName(it)
      }
    }

    updateRoute()
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  private fun updateRoute() {
    // Missing addresses become empty strings, so with no waybill the route reads " 到 ".
    val startAddress = viewModel.order?.currentScannerWaybill?.startAddress ?: ""
    val endAddress = viewModel.order?.currentScannerWaybill?.endAddress ?: ""
    val route = "$startAddress 到 $endAddress"
    binding.tvRoute.text = route

    // receiveType 1 shows the receive icon, anything else the send icon
    if (viewModel.order?.currentScannerWaybill?.receiveType == 1) {
      // A relative start drawable sits before the text, which puts it on the right in
      // right-to-left layouts.
      binding.tvRoute.setCompoundDrawablesRelativeWithIntrinsicBounds(
        resources.getDrawable(R.drawable.ic_container_receive_draw_start),
        null,
        null,
        null
      )
    } else {
      binding.tvRoute.setCompoundDrawablesRelativeWithIntrinsicBounds(
        resources.getDrawable(R.drawable.ic_container_send_draw_start),
        null,
        null,
        null
      )
    }
  }
}
