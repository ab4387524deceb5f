/*
 * Keeps the signed-in user's profile in memory and as JSON in the key-value store under
 * "USER_INFO", and answers role questions against the identity reported by IdentityManager. Reads
 * go through getUserInfo and writes through saveUserInfo; bindVehicle reads, copies and saves
 * through both.
 */
package com.dorvilix.chaohaoyun.utils

import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.vo.DefVehicle
import com.dorvilix.chaohaoyun.vo.UserInfo
import com.dorvilix.chaohaoyun.vo.Vehicle
import com.google.gson.Gson
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.KeyValueStore

object UserInfoManager {
    
    private val gsonLazy = lazy { Gson() }
    /**
     * Set only by saveUserInfo; while it is null, each read parses the stored JSON again.
     */
    private var currentUserInfo: UserInfo? = null

    val instance: UserInfoManager get() = this

    val userInfo: UserInfo? @JvmName("userInfo") get() = getUserInfo()

    val identityCode: String? @JvmName("identityCode") get() = getIdentityCode()

    // Falls back to the stored JSON when nothing has been saved in this process
    fun getUserInfo(): UserInfo? {
        return currentUserInfo ?: getGson().fromJson(
            KeyValueStore.getString("USER_INFO"),
            UserInfo::class.java
        )
    }

    fun currentDriver() = getUserInfo()?.driver

    fun getCurrentDriver() = currentDriver()

    // 司机认证通过（authStatus 3）
    fun isAuthenticated() = currentDriver()?.authStatus == 3

    fun saveUserInfo(value: UserInfo?) {
        currentUserInfo = value
        // Serializes the field just set, so saving null stores Gson's JSON for null instead of
        // removing the key.
        val userInfoJson = getGson().toJson(currentUserInfo)
        KeyValueStore.putString("USER_INFO", userInfoJson)
    }

    /**
     * Each role counts only when the current identity matches it and the profile holds that role's
     * record.
     */
    fun hasRoleInfo(): Boolean {
        if (IdentityManager.currentIdentity().code == Identity.DISPATCHER.code &&
            getUserInfo()?.dispatcher != null
        ) {
            return true
        }
        if (IdentityManager.currentIdentity().code == Identity.DRIVER.code &&
            getUserInfo()?.driver != null
        ) {
            return true
        }
        return false
    }

    /**
     * Any identity other than DRIVER, including NONE, reads the dispatcher code.
     */
    fun getIdentityCode(): String? {
        return if (IdentityManager.currentIdentity().code==Identity.DRIVER.code){
            getUserInfo()?.driver?.userCode
        }else{
            getUserInfo()?.dispatcher?.code
        }
    }

    fun getGson(): Gson {
        return gsonLazy.value
    }

    fun bindVehicle(vehicle: Vehicle) {
        // Non-driver identities leave the stored profile untouched.
        if (IdentityManager.currentIdentity() != Identity.DRIVER) {
            return
        }
        val defVehicle = DefVehicle(
            0,vehicle.vehicleCode,vehicle.vehicleNumber
        )
        // With no stored profile, both copies are null and saveUserInfo(null) runs.
        val driver = getUserInfo()?.driver?.copy(defVehicle = defVehicle)
        val userInfo = getUserInfo()?.copy(driver = driver)
        saveUserInfo(userInfo)
    }


}
