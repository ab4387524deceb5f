/*
 * Drives the licence-certification screen: it picks driver or dispatcher licence data by the
 * current identity, checks certificate status and uploads licences. Network calls run on the IO
 * dispatcher through statusCenter, with the shared loadingViewModel shown before each call and
 * hidden afterward. Certificate status reaches observers through certificateStatus.
 * isLicensesApproved and submitLicences read only the licence value licenses holds at call
 * time.
 */
package com.dorvilix.chaohaoyun.validate.ui.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.entity.CertificateStatus
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.validate.common.LicensesViewModel
import com.dorvilix.chaohaoyun.validate.vo.AuthStatus
import com.dorvilix.chaohaoyun.validate.vo.Licenses
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.CertificateService
import com.dorvilix.chaohaoyun.core.IdentityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthenticationViewModel : BaseViewModel() {

    var enabled: Boolean = false
    var pending: Boolean = false
    /**
     * Built on first use, it takes the loadingViewModel set at that moment, so its requests drive
     * the same loading indicator as this class.
     */
    private val licensesViewModel by lazy {
        LicensesViewModel().apply { loadingViewModel = this@AuthenticationViewModel.loadingViewModel }
    }
    private val mutableCertificateStatus: MutableLiveData<CertificateStatus> = MutableLiveData()
    val certificateStatus: LiveData<CertificateStatus> = mutableCertificateStatus

    val identity: Identity
        get() = IdentityManager.currentIdentity()

    // Any other identity gets a new, empty MutableLiveData on each read, so its value is always
    // null.
    val licenses: LiveData<Licenses>
        get() = when (identity) {
            Identity.DRIVER -> licensesViewModel.driverLicenses
            Identity.DISPATCHER -> licensesViewModel.dispatcherLicenses
            else -> MutableLiveData()
        }

    fun checkCertificate() {
        loadingViewModel?.loading()
        // postValue is used below because this block runs off the main thread.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter {
                NetWorkRequest.realService(CertificateService::class.java).checkDocuments()
            }
            if (result is Result.Success) {
                // A success with null data leaves the previous status in place but still hides the
                // loading indicator.
                result.data?.let {
                    mutableCertificateStatus.postValue(it)
                }
                loadingViewModel?.hideLoading()
            } else
                loadingViewModel?.hideLoadingWithMessage()
        }
    }

    // True when there are no licences, they are not approved, or their certificate has expired.
    fun isLicensesApproved(): Boolean {
        return licenses.value?.let {
            it.authStatus != AuthStatus.APPROVED.code || licenses.value?.certificateExpire == 1
        } ?: true
    }

    fun reloadLicenses() {
        licensesViewModel.requestLicences()
    }

    fun submitLicences(success: () -> Unit = {}) {
        loadingViewModel?.loading()
        viewModelScope.launch(Dispatchers.IO) {
            val map = HashMap<String, Any>()
            UserInfoManager.currentDriver()?.code?.let {
                map["driverCode"] = it
            }
            // Only the first vehicle's code is sent. Keys whose values are absent are left out, so
            // the map may be sent empty.
            if (!licenses.value?.vehicles.isNullOrEmpty())
                licenses.value?.vehicles?.get(0)?.vehicleCode?.let {
                    map["vehicleCode"] = it
                }
            val result = statusCenter {
                NetWorkRequest.realService(CertificateService::class.java).uploadLicences(map)
            }
            if (result is Result.Success) {
                loadingViewModel?.hideLoadingWithToast("上传成功")
                // The callback runs on the IO dispatcher thread, not the main thread.
                success()
            } else if (result is Result.Error)
                loadingViewModel?.hideLoadingWithMessage(result.exception)
        }
    }
}
