/*
 * Holds one record's authorization, certificate, seal and company fields as immutable values;
 * every property is nullable and defaults to null, so a RecordResult can be built with any subset
 * of fields.
 */
package com.dorvilix.chaohaoyun.base

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class and its properties. The two
 * Boolean flags default to false rather than null but can still be set to null.
 */
@Keep
data class RecordResult(
    val authDeadline: String?=null,
    val authStatus: Int?=null,
    val certStatus: Int?=null,
    val code: String?=null,
    val companyId: String?=null,
    val companySecret: String?=null,
    val companyToken: String?=null,
    val createCode: String?=null,
    val createTime: String?=null,
    val deauthorizeDate: String?=null,
    val id: Int?=null,
    val isDel: Int?=null,
    val mode: String?=null,
    val remark: String?=null,
    val requestId: String?=null,
    val sealId: String?=null,
    val sealSignStatus: Int?=null,
    val telPhone: String?=null,
    val updateCode: String?=null,
    val updateTime: String?=null,
    val userCode: String?=null,
    val userType: String?=null,
    val isOpenAuth: Boolean?=false,
    val isForceToAuth: Boolean?=false,
)
