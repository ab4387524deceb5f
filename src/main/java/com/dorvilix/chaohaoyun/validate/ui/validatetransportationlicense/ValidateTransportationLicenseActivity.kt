/*
 * Hosts the transportation license screen. The title comes from a string resource, and the content
 * fragment receives the license and editable flag taken from this activity's intent extras.
 */
package com.dorvilix.chaohaoyun.validate.ui.validatetransportationlicense

import androidx.fragment.app.Fragment

import com.dorvilix.chaohaoyun.validate.R
import com.dorvilix.chaohaoyun.validate.base.BaseActivity
import com.dorvilix.chaohaoyun.vo.TransportationLicense

class ValidateTransportationLicenseActivity : BaseActivity() {

  override fun getTitleText(): String {
    return getString(R.string.validate_validate_transportation_license)
  }

  override fun createContentFragment(): Fragment {
    val license = intent.getParcelableExtra<TransportationLicense>("TRANSPORTATION_LICENSE")
    // A missing EDITABLE extra opens the screen read-only.
    return ValidateTransportationLicenseFragment.newInstance(
        transportationLicense = license,
        editable = intent.getBooleanExtra("EDITABLE", false)
    )
  }
}
