/*
 * An empty view model that inherits all its behavior from BaseViewModel.
 */
package com.dorvilix.chaohaoyun.login.viewmodel

import com.dorvilix.chaohaoyun.base.BaseViewModel

class RegisterViewModel:BaseViewModel() {
}
