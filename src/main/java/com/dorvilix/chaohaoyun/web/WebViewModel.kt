/*
 * View model of the verification web screen: logging out on the server when the page asks the app
 * to log out. The request runs in viewModelScope on the IO dispatcher; its answer is not waited for.
 */
package com.dorvilix.chaohaoyun.web

import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebViewModel : BaseViewModel() {

    //退出登录
    fun logout() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            statusCenter { NetWorkRequest.realService(IService::class.java).logout() }
        }
    }
}
