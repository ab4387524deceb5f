/*
 * Immutable parameter record; every text field is nullable, but delFlag, id and paramStatus are
 * non-null Ints and must be given at construction.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.bean

data class PermissionConfigurationBean(
    val code: String?,
    val createCode: String?,
    val createTime: String?,
    val delFlag: Int,
    val id: Int,
    val paramCnName: String?,
    val paramDictCode: String?,
    val paramDicts: String?,
    val paramEnName: String?,
    val paramFormType: String?,
    val paramRemark: String?,
    val paramSql: String?,
    val paramStatus: Int,
    val paramValue: String?,
    val typeCode: String?,
    val updateCode: String?,
    val updateTime: String?
)
