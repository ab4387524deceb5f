/*
 * Exposes the identity LiveData of a lazily built `IdentityTypeViewModel`; reading it during
 * construction creates that instance right away.
 */
package com.dorvilix.chaohaoyun.validate.ui.validateidentity

import androidx.lifecycle.LiveData
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.validate.base.BaseViewModel
import com.dorvilix.chaohaoyun.validate.common.IdentityTypeViewModel

class ValidateIdentityViewModel : BaseViewModel() {
    val identityTypeViewModel by lazy { IdentityTypeViewModel() }
    val identityLiveData: LiveData<Identity> = identityTypeViewModel.identity
}
