/*
 * Parcelable holder for one 承接人 record. Every property has a default, so an empty instance can be
 * built. Validity depends only on driverInfoCode and teamInfoCode, checked through
 * isTakerValidate.
 */
package com.dorvilix.chaohaoyun.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import android.text.TextUtils
import kotlinx.parcelize.Parcelize

/**
 * 承接人
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Undertaker(

        var avatar: String? = null,
        var email: String? = null,
        var nickName: String? = null,
        var phonenumber: String? = null,
        var sex: String? = null,
        var userCode: String? = null,
        var userId: String? = null,
        var userName: String? = null,
        var status: Int? = 0,
        @Transient
        var selectStatus: Int? = 0,
        var userType: Int? = 1,
        var driverInfoCode: String = "",
        var teamInfoCode: String = "",

        //-----------------额外字段---------------------
        var type: Int = 0
) : Parcelable {
    /**
     * Returns true when at least one of driverInfoCode or teamInfoCode is non-empty, e.g.
     * driverInfoCode "D1" with teamInfoCode left at its default gives true. With both left at
     * their defaults it returns false.
     */
    fun isTakerValidate(): Boolean {
        return !TextUtils.isEmpty(driverInfoCode) || !TextUtils.isEmpty(teamInfoCode)
    }
}
