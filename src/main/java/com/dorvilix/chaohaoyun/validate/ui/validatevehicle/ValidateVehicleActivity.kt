/*
 * Hosts the vehicle validation screen, building its content fragment from the vehicle code and
 * affiliation flag carried in the launching intent.
 */
package com.dorvilix.chaohaoyun.validate.ui.validatevehicle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.validate.base.BaseActivity

@Route(path = "/validate/ValidateVehicleActivity")
class ValidateVehicleActivity : BaseActivity() {

    override fun createContentFragment(): Fragment {
        return ValidateVehicleFragment.newInstance(vehicleCode, isAffiliationShown)
    }

    override fun getTitleText(): String = "车辆认证"

    /**
     * Re-read from the intent on each access; a missing extra yields false.
     */
    val isAffiliationShown: Boolean
        get() = intent.getBooleanExtra("AFFILIATION_SHOWN", false)

    val vehicleCode: String?
        get() = intent.getStringExtra("VEHICLE_CODE")
}
