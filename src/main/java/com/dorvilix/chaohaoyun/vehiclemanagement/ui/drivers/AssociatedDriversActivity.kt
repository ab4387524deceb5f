/*
 * Hosts AssociatedDriversFragment for the Vehicle in the "VEHICLE" extra, titled with its vehicle
 * number or a fallback.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement.ui.drivers

import androidx.fragment.app.Fragment
import com.dorvilix.chaohaoyun.base.TitleActivity
import com.dorvilix.chaohaoyun.vo.Vehicle

class AssociatedDriversActivity : TitleActivity() {

  /**
   * Read lazily on first use. A missing extra throws, so the screen cannot run without a vehicle.
   */
  private val vehicle by lazy {
    intent.getParcelableExtra<Vehicle>("VEHICLE")
      ?: throw Exception("车辆信息为空")
  }

  override fun createContentFragment(): Fragment {
    return AssociatedDriversFragment.newInstance(vehicle)
  }

  override fun getTitleText(): String = vehicle.vehicleNumber ?: "关联司机"
}
