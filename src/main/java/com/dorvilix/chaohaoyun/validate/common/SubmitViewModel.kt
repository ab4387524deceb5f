/*
 * Sends license submissions over the network on a background coroutine and reports the outcome
 * through callbacks. Each public submit method wraps one LicenseService endpoint in a suspend
 * action and hands it to submitLicenses or submitLicensesWithError. Those run the action inside
 * statusCenter, launched from viewModelScope on Dispatchers.IO. On success, both paths call
 * loadingSuccess and then the caller's success callback. On error, submitLicenses calls
 * loadingError, while submitLicensesWithError passes the code and message to the caller's error
 * callback instead.
 */
package com.dorvilix.chaohaoyun.validate.common

import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.validate.base.BaseViewModel
import com.dorvilix.chaohaoyun.validate.vo.Licenses
import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.vo.QualificationLicense
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.LicenseService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubmitViewModel : BaseViewModel() {
    /**
     * Failures go to the caller's error callback, not loadingError, so no error state is shown
     * unless that callback handles it.
     */
    fun submitDriverWithDialogTip(
        licenses: Licenses,
        success: (() -> Unit)?,
        error: ((code: Int, msg: String) -> Unit)? = null
    ) {
        submitLicensesWithError(
            action = { NetWorkRequest.realService(LicenseService::class.java).submitDriver(licenses) },
            success = success,
            error = error
        )
    }

    fun submitDriver(
        licenses: Licenses,
        success: () -> Unit = {},
    ) {
        submitLicenses(
            action = { NetWorkRequest.realService(LicenseService::class.java).submitDriver(licenses) }, success
        )
    }

    fun submitDispatcher(
        licenses: Licenses,
        success: () -> Unit = {},
    ) {
        submitLicenses(action = {
            NetWorkRequest.realService(LicenseService::class.java).submitDispatcher(licenses)
        }, success)
    }

    fun submitQualification(data: QualificationLicense, success: () -> Unit = {}) {
        submitLicenses(action = {
            NetWorkRequest.realService(LicenseService::class.java).submitQualification(data)
        }, success)
    }


    /**
     * The action runs on a fresh coroutine each call, so repeated calls send duplicate submissions
     * in parallel.
     */
    fun submitLicenses(
        action: suspend () -> BaseEntity<Any?>,
        success: () -> Unit = {}
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Result cases other than Success and Error fall into the empty branch, and no
            // callback runs for them.
            when (val result = statusCenter { action() }) {
                is Result.Success -> {
                    loadingSuccess("提交完成");
                    // This runs inside the IO coroutine, so the callback executes off the main
                    // thread.
                    success()
                }
                is Result.Error -> {
                    loadingError(result.exception)
                }
                else -> {

                }
            }
        }
    }

    fun submitLicensesWithError(
        action: suspend () -> BaseEntity<Any?>,
        success: (() -> Unit)? = null,
        error: ((code: Int, msg: String) -> Unit)? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = statusCenter { action() }) {
                is Result.Success -> {
                    loadingSuccess("提交完成");
                    success?.invoke()
                }
                is Result.Error -> {
                    // result.code and result.exception become the Int code and String message;
                    // with a null error callback nothing reports the failure.
                    error?.invoke(result.code ?: 0, result.exception)
                }
                else -> {

                }
            }
        }
    }
}
