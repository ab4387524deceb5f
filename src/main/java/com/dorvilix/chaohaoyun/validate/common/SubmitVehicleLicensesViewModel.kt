/*
 * Submits licence data through a suspend action supplied by the caller, which runs on the IO
 * dispatcher. On success it switches to the main thread, publishes any "code" string from the JSON
 * response and runs the success callback. submitCarLicenses supplies the action by wrapping the
 * car-licence service call. On error, the exception from the Result is passed to loadingError.
 */
package com.dorvilix.chaohaoyun.validate.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.AppExecutors
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.validate.base.BaseViewModel
import com.dorvilix.chaohaoyun.validate.vo.CarLicenses
import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.vo.Result
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.dorvilix.chaohaoyun.core.LicenseService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubmitVehicleLicensesViewModel : BaseViewModel() {
    private val mutableSubmitMessage = MutableLiveData<String>()
    val submitMessage: LiveData<String> = mutableSubmitMessage
    fun submitLicenses(action: suspend () -> BaseEntity<JsonElement>, success: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = statusCenter {
                action()
            }
            when (result) {
                is Result.Success -> {
                    // The block is posted to the main thread because it sets LiveData with value
                    // instead of postValue and runs the caller's callback.
                    AppExecutors.mainThread.execute {
                        val data = result.data
                        // The response may carry a "code" value that is published to observers
                        if (data is JsonObject) {
                            // A missing "code" key gives null here, so nothing is published.
                            val message = data["code"]
                            message?.takeUnless { it.isJsonNull }?.asString?.let {
                                mutableSubmitMessage.value = it
                            }
                        }
                        // The callback runs whether or not the response was a JsonObject or had a
                        // code.
                        success.invoke()
                    }
                    // This runs on the IO coroutine without waiting for the posted block, so it
                    // may come before the success callback.
                    loadingSuccess("提交完成")
                }
                is Result.Error -> {
                    loadingError(result.exception)
                }
            }
        }
    }

    /**
     * The default callback does nothing, so callers can rely on observing submitMessage alone.
     */
    fun submitCarLicenses(licenses: CarLicenses, success: () -> Unit = {}) {
        submitLicenses({
            NetWorkRequest.realService(LicenseService::class.java)
                .submitCarLicenses(licenses)
        }, success)

    }
}
