/*
 * Opens the vehicle management screen by its route path and uses the take-order activity as the
 * navigation context.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.alibaba.android.arouter.launcher.ARouter

class TakeOrderVehicleManagementAction(private val activity: TakeOrderActivity) :
    () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/vehiclemanagement/VehicleManagementActivity").navigation(activity)
    }
}
