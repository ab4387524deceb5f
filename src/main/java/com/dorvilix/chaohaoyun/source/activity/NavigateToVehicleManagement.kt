/*
 * Action that opens the vehicle management page through ARouter, with the scan activity as
 * navigation context.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.alibaba.android.arouter.launcher.ARouter

internal class NavigateToVehicleManagement(private val activity: ScanTakeOrderActivity) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/vehiclemanagement/VehicleManagementActivity")
            .navigation(activity)
    }
}
