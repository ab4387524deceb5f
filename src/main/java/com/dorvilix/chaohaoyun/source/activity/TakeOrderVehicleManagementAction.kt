/*
 * Opens the vehicle management screen by its route path and uses the take-order activity as the
 * navigation context.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.core.p0

class TakeOrderVehicleManagementAction(private val activity: TakeOrderActivity) :
    () -> Unit {
    override fun invoke() {
        p0.c().a("/vehiclemanagement/VehicleManagementActivity").navigation(activity)
    }
}
