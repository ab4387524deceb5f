/*
 * Hosts the qualification-license screen: it supplies the screen title and builds the content
 * fragment from the launching intent's extras, which the base activity then displays.
 */
package com.dorvilix.chaohaoyun.validate.ui.validatequalificationlicense

import androidx.fragment.app.Fragment
import com.dorvilix.chaohaoyun.validate.R
import com.dorvilix.chaohaoyun.validate.base.IdentityTypeActivity
import com.dorvilix.chaohaoyun.vo.QualificationLicense

class ValidateQualificationLicenseActivity : IdentityTypeActivity() {

    override fun getTitleText(): String = getString(R.string.validate_validate_qualification_license)

    override fun createContentFragment(): Fragment {
        // A missing license extra is passed on as null, a missing editable flag as false and a
        // missing register flag as true.
        return ValidateQualificationLicenseFragment.newInstance(
            intent.getParcelableExtra<QualificationLicense>(ValidateQualificationLicenseFragment.QUALIFICATION_LICENSE_KEY),
            intent.getBooleanExtra(ValidateQualificationLicenseFragment.EDITABLE_KEY, false),
            intent.getBooleanExtra(ValidateQualificationLicenseFragment.FROM_REGISTER, true)
        )
    }

}
