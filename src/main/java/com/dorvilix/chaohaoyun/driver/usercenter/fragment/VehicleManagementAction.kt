/*
 * Wraps the fragment's invokeOpenVehicleManagement call as a no-argument function value.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

internal class VehicleManagementAction(private val fragment: UserCenterMainFragment) : () -> Unit {
    override fun invoke() {
        fragment.invokeOpenVehicleManagement()
    }
}
