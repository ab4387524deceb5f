/*
 * Title screen that reads a driver's licence and an editable flag from its intent and passes both
 * to the content fragment.
 */
package com.dorvilix.chaohaoyun.validate.ui.drivinglicense

import androidx.fragment.app.Fragment
import com.dorvilix.chaohaoyun.base.TitleActivity
import com.dorvilix.chaohaoyun.validate.R
import com.dorvilix.chaohaoyun.validate.vo.DriverLicense

class ValidateDrivingLicenseActivity : TitleActivity() {
    override fun createContentFragment(): Fragment {
        // The licence may be absent, and the fragment factory accepts null in that case.
        val license = intent.getParcelableExtra<DriverLicense>("DRIVER_LICENSE")
        val editable = intent.getBooleanExtra("EDITABLE", false)
        return ValidateDrivingLicenseFragment.newInstance(license, editable)
    }

    override fun getTitleText(): String {
        return getString(R.string.validate_validate_driving_license)
    }
}
