/*
 * Holds one permission's identifier, title, authorization state and description. Gson fills it
 * from JSON through the serialized names, and it travels between Android components as a
 * Parcelable.
 */
package com.dorvilix.chaohaoyun.permission.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 权限信息实体类
 */
data class PermissionItem(
    @SerializedName("permission")
    val permission: String?, // 权限标识
    @SerializedName("title")
    val title: String?, // 权限标题
    @SerializedName("authorizedState")
    var authorizedState: String,//授权状态
    @SerializedName("description")
    val description: String? // 权限描述
):Parcelable {

    override fun describeContents(): Int = 0
    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so reordering either side shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(permission)
        writeString(title)
        writeString(authorizedState)
        writeString(description)
    }

    class Creator : Parcelable.Creator<PermissionItem> {
        /**
         * authorizedState is non-null, so a null third string in the parcel throws here.
         */
        override fun createFromParcel(source: Parcel): PermissionItem =
            PermissionItem(source.readString(), source.readString(), source.readString()!!, source.readString())

        override fun newArray(size: Int): Array<PermissionItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PermissionItem> = Creator()
    }
}
