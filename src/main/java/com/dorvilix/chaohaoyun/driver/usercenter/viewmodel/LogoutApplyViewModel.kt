/*
 * Drives the account-cancellation screen. It uploads a hand-held ID photo to OBS, keeps the
 * returned object URL and submits it as the driverImg field of the cancellation request. It also
 * fetches the current application status. uploadDriverImage must succeed before submit, since
 * submit fails at once without a stored URL. Request results reach the caller through callbacks
 * run on the IO dispatcher, while upload errors go to errorMessage.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.obs.ObsHelper
import com.dorvilix.chaohaoyun.obs.ObsUploadException
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.DriverApiService
import com.dorvilix.chaohaoyun.core.UploadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @Desc: 注销申请页面ViewModel
 *  1. 获取申请状态
 *  2. 提交手持身份证图片 URL，请求体 { "driverImg": "..." }
 *  3. 上传手持身份证图片到 OBS
 */

class LogoutApplyViewModel : BaseViewModel() {

    val apiService: DriverApiService = NetWorkRequest.realService(DriverApiService::class.java)

    /**
     * Set only by a successful upload, and stays null until then; a later successful upload
     * overwrites it.
     */
    private var driverImageUrl: String? = null

    // 错误提示 — UI 层观察此 LiveData
    val errorMessage = MutableLiveData<String?>()

    /**
     * 上传成功后返回的图片地址
     */
    fun getDriverImageUrl(): String? = driverImageUrl
    private fun setDriverImageUrl(url: String) {
        driverImageUrl = url
        // Clears any earlier upload error, so the UI stops showing it once a retry succeeds.
        errorMessage.postValue(null)
    }

    /**
     * 获取注销申请状态
     */
    fun fetchApprovalStatus(callback: (success: Boolean, data: String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { apiService.getApprovalStatus() }
            // When a success carries null data, the callback is never invoked.
            when (result) {
                is Result.Success -> result.data?.let { callback(true, it) }
                is Result.Error -> callback(false, result.exception)
            }
        }
    }

    /**
     * 提交注销申请
     *
     * 未上传图片时直接回调失败
     * @param callback (success, message/result)
     */
    fun submit(callback: (success: Boolean, data: String) -> Unit) {
        val imgUrl = driverImageUrl
        // This check and its failure callback run on the caller's thread, before any coroutine
        // starts.
        if (imgUrl == null) {
            callback(false, "请上传手持身份证图片")
            return
        }

        val body = HashMap<String, Any>()
        body["driverImg"] = imgUrl

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { apiService.submitLogoutApply(body) }
            when (result) {
                is Result.Success -> callback(true, "提交成功")
                is Result.Error -> callback(false, result.exception)
            }
        }
    }

    /**
     * 上传手持身份证图片到 OBS
     * @param bitmap 图片 bitmap
     */
    fun uploadDriverImage(bitmap: Bitmap) {
        // Both callback branches use postValue, so they may run off the main thread.
        ObsHelper.uploadBitmapAsync("", bitmap, object : UploadCallback {
            override fun onSuccess(objectUrl: String) {
                setDriverImageUrl(objectUrl)
            }

            override fun onError(exception: ObsUploadException) {
                errorMessage.postValue(exception.errorMessage)
            }
        })
    }
}
