/*
 * Holds one party member record as an immutable value, with personal details, membership dates,
 * report fields and audit codes.
 */
package com.dorvilix.chaohaoyun.entity

/**
 * Every property is nullable with no default, so each must be passed explicitly, null allowed.
 */
data class PartyMemberInfo(
    val name: String?,
    val phone: String?,
    val idCard: String?,
    val orgName: String?,
    val gender: String?,
    val nation: String?,
    val birthDate: String?,
    val joinDate: String?,
    val positiveDate: String?,
    val partyStanding: Int?,
    val position: String?,
    val attachUrl: String?,
    val reportStatus: Int?,
    val reportMsg: String?,
    val partyMemberType: String?,
    val id: Int?,
    val code: String?,
    val userCode: String?,
    val createTime: String?,
    val updateTime: String?,
    val createCode: String?,
    val updateCode: String?
)
