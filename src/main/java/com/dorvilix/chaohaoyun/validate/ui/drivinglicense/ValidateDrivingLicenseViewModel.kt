/*
 * Keeps the fragment's arguments; by default it is read-only with an empty licence.
 */
package com.dorvilix.chaohaoyun.validate.ui.drivinglicense

import com.dorvilix.chaohaoyun.validate.base.BaseViewModel
import com.dorvilix.chaohaoyun.validate.vo.DriverLicense

class ValidateDrivingLicenseViewModel : BaseViewModel() {
    var editable: Boolean = false
    var license: DriverLicense = DriverLicense()
}
