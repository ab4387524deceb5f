/*
 * Shows the vehicle license validation screen: the license and display flags come from the
 * launching intent and go into a new fragment, and a chosen vehicle code is sent back to the
 * caller as the result.
 */
package com.dorvilix.chaohaoyun.validate.ui.validatevehiclelicense

import android.app.Activity
import com.dorvilix.chaohaoyun.validate.R
import com.dorvilix.chaohaoyun.validate.base.BaseActivity
import com.dorvilix.chaohaoyun.vo.VehicleLicense
import com.dorvilix.chaohaoyun.core.VehicleCodeCallback

class ValidateVehicleLicenseActivity : BaseActivity(), VehicleCodeCallback{

    /***
     *@method: createContentFragment
     *@return: androidx.fragment.app.Fragment
     * 获取承载的fragment
     */
    override fun createContentFragment(): androidx.fragment.app.Fragment {
        // Missing extras fall back to defaults: no license gives null, the two flags give false
        // and the default-vehicle marker gives 0.
        val vehicleLicense = intent.getParcelableExtra<VehicleLicense>("VEHICLE_LICENSE")
        val editable = intent.getBooleanExtra("EDITABLE",false)
        val affiliationShown = intent.getBooleanExtra("AFFILIATION_SHOWN",false)
        val defaultVehicle = intent.getIntExtra("IS_DEFAULT_VEHICLE",0)
        return ValidateVehicleLicenseFragment.newInstance(vehicleLicense,editable, defaultVehicle, affiliationShown)
    }

    /***
     *@method: getTitleText
     *@return: java.lang.String
     * 获取标题
     */
    override fun getTitleText(): String {
        return  getString(R.string.validate_validate_vehicle_license)
    }

    override fun onVehicleCodeSelected(vehicleCode: String) {
        // The code is added to the launching intent itself, so the returned result also carries
        // the original extras.
        intent.putExtra("VEHICLE_CODE", vehicleCode)
        setResult(Activity.RESULT_OK, intent)
        finish()

    }

}
