/*
 * Holds the license and the editable, default-vehicle and affiliation-visibility settings for the
 * validation screen; affiliationShown starts as true.
 */
package com.dorvilix.chaohaoyun.validate.ui.validatevehiclelicense

import com.dorvilix.chaohaoyun.validate.base.BaseViewModel
import com.dorvilix.chaohaoyun.vo.VehicleLicense

class ValidateVehicleLicenseViewModel : BaseViewModel() {

    var vehicleLicense: VehicleLicense? = null

    var editable = false

    var defaultVehicle = 0

    var affiliationShown = true

}
