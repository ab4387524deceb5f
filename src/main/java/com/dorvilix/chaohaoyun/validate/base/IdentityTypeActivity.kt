/*
 * Reads the identity type passed in the launching intent into an activity-scoped
 * IdentityTypeViewModel before the base screen setup runs.
 */
package com.dorvilix.chaohaoyun.validate.base

import androidx.activity.viewModels
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.validate.common.IdentityTypeViewModel

abstract class IdentityTypeActivity : BaseActivity() {

    private val identityViewModelLazy = viewModels<IdentityTypeViewModel>()

    override fun initView() {
        // Runs before super.initView so the identity is already set when the title bar is built.
        loadIdentityType()
        super.initView()
    }

    fun loadIdentityType() {
        // A missing extra falls back to Identity.NONE.
        val identityType = intent.getIntExtra("IDENTITY_TYPE", Identity.NONE.code)
        getIdentityViewModel().setIdentityByCode(identityType)
    }

    fun getIdentityViewModel(): IdentityTypeViewModel {
        return identityViewModelLazy.value
    }

}
