/*
 * Holds the fragment's card and edit flag, which default to an empty card and read-only mode.
 */
package com.dorvilix.chaohaoyun.validate.ui.identitycard

import com.dorvilix.chaohaoyun.validate.base.BaseViewModel
import com.dorvilix.chaohaoyun.validate.vo.IdCard

class ValidateIdentityCardViewModel : BaseViewModel() {

    var idCard: IdCard = IdCard()

    var editable: Boolean = false
}
