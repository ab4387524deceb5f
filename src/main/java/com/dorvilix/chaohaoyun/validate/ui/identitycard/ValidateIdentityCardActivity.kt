/*
 * Hosts the ID card validation screen and passes the card and edit flag from its launching intent
 * into the content fragment.
 */
package com.dorvilix.chaohaoyun.validate.ui.identitycard

import androidx.fragment.app.Fragment

import com.dorvilix.chaohaoyun.base.TitleActivity
import com.dorvilix.chaohaoyun.validate.R
import com.dorvilix.chaohaoyun.validate.vo.IdCard

class ValidateIdentityCardActivity : TitleActivity() {

    override fun createContentFragment(): Fragment {
        val idCard = intent.getParcelableExtra<IdCard>("ID_CARD")
        // A missing extra gives a null card and read-only mode, and newInstance accepts both.
        val editable = intent.getBooleanExtra("EDITABLE", false)
        return ValidateIdentityCardFragment.newInstance(idCard, editable)
    }

    override fun getTitleText(): String = getString(R.string.validate_validate_id_card)
}
