/*
 * Holds a result LiveData that observers of password recovery can watch.
 */
package com.dorvilix.chaohaoyun.login.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.vo.Result

class ForgetPasswordViewModel : BaseViewModel() {
    var resultLiveData = MutableLiveData<Result<Any>>()
}
