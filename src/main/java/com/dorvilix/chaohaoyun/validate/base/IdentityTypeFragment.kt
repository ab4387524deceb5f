/*
 * Gives fragments the IdentityTypeViewModel scoped to their host activity, so they share the
 * identity that IdentityTypeActivity loads from its intent.
 */
package com.dorvilix.chaohaoyun.validate.base

import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.dorvilix.chaohaoyun.validate.common.IdentityTypeViewModel

abstract class IdentityTypeFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>() {

    val identityViewModelLazy =
        activityViewModels<IdentityTypeViewModel>()
}
