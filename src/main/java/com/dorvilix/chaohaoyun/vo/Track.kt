/*
 * Holds one location fix that is both a Room row in table track and a Gson object, with separate
 * column names and JSON keys; for example, licensePlate is column license_plate and key cph.
 */
package com.dorvilix.chaohaoyun.vo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * collectTimestamp is the primary key, so two fixes with the same timestamp cannot be stored as
 * separate rows. source defaults to android, and the last four fields may be null.
 */
@Entity(tableName = "track")
data class Track(
    // 定位数据来源
    @SerializedName("colletSource")
    @ColumnInfo(name = "source")
    val source: String = "android",
    // 定位时间
    @SerializedName("collectTime")
    @ColumnInfo(name = "collect_time")
    val collectTime: String,
    // 唯一时间戳
    @SerializedName("collectTimestamp")
    @ColumnInfo(name = "collect_timestamp")
    @PrimaryKey
    val collectTimestamp: Long,
    // 定位纬度
    @SerializedName("lat")
    @ColumnInfo(name = "lat")
    val lat: Double,
    // 定位经度
    @SerializedName("lng")
    @ColumnInfo(name = "lng")
    val lng: Double,
    // 运单号
    @SerializedName("waybillCode")
    @ColumnInfo(name = "waybill_code")
    val waybillCode: String? = null,
    // 车牌号
    @SerializedName("cph")
    @ColumnInfo(name = "license_plate")
    val licensePlate: String? = null,
    // 备注
    @SerializedName("remark")
    @ColumnInfo(name = "remark")
    val remark: String? = null,
    // 司机编码
    @SerializedName("userCode")
    @ColumnInfo(name = "user_code")
    val userCode: String? = null
)
