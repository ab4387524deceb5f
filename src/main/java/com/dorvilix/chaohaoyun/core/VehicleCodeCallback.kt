/*
 * Implemented by a screen that wants the code of the vehicle whose licence was just saved.
 */
package com.dorvilix.chaohaoyun.core

interface VehicleCodeCallback {
    fun onVehicleCodeSelected(vehicleCode: String)
}
