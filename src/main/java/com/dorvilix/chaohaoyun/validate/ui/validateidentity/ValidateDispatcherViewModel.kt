/*
 * A dispatcher-screen view model that adds nothing to BaseViewModel; the fragment uses only its
 * inherited loading calls.
 */
package com.dorvilix.chaohaoyun.validate.ui.validateidentity

import com.dorvilix.chaohaoyun.validate.base.BaseViewModel

class ValidateDispatcherViewModel : BaseViewModel()
