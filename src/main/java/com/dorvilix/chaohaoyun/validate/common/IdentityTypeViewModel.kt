/*
 * Holds the selected identity as LiveData, which starts as DRIVER and changes only on the main
 * thread, by direct selection, by toggling or by a numeric code.
 */
package com.dorvilix.chaohaoyun.validate.common

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.validate.base.BaseViewModel

class IdentityTypeViewModel : BaseViewModel() {
    private val mutableIdentity = MutableLiveData(Identity.DRIVER)
    val identity: LiveData<Identity> = mutableIdentity


    // Set when the identity code was NONE; the driver identity is then used
    var unknownType = false
        private set


    @MainThread
    fun toggleIdentity() {
        // Toggling only swaps DRIVER and DISPATCHER, so any other current value, such as NONE or
        // null, is left as it is.
        when (mutableIdentity.value) {
            Identity.DRIVER -> {
                selectDispatcher()
            }
            Identity.DISPATCHER -> {
                selectDriver()
            }
            else -> {}
        }
    }

    @MainThread
    fun selectDispatcher() {
        mutableIdentity.value = Identity.DISPATCHER
    }

    @MainThread
    fun selectDriver() {
        mutableIdentity.value = Identity.DRIVER
    }

    @MainThread
    fun setIdentityByCode(code: Int) {
        // The code is matched against each enum entry's code; NONE falls back to the driver and
        // sets unknownType, which nothing here resets, and any other code throws.
        when (code) {
            Identity.DRIVER.code -> selectDriver()
            Identity.DISPATCHER.code -> selectDispatcher()
            Identity.NONE.code -> {
                unknownType = true
                selectDriver()
            }
            else -> throw Exception("未知类型")
        }
    }
}
