/*
 * Immutable record of enterprise affiliation and agreement fields, where every property defaults
 * to an empty string or 0 so it can be built with no arguments.
 */
package com.dorvilix.chaohaoyun.entity

data class AffiliatedInfoEntity(
    val affiliatedEnterprise: String = "",//所属企业
    val affiliationAgreement: String = "",//隶属协议
    val buyCarAgreement: String = "",//合作买车协议
    val code: String = "",
    val isAffiliation: Int = 0,//是否隶属：1-是，0-不是
    val isHaveAgreement: Int = 0,//是否有合作协议：1-有，0-无
    val rentAgreement: String = ""//租赁协议
)
