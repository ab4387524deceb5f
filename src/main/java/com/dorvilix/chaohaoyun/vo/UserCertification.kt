/*
 * Holds one certification record; its fields are nullable but have no defaults, so every one must
 * be passed.
 */
package com.dorvilix.chaohaoyun.vo

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class UserCertification(
    val certificationType: Int?,
    val createTime: String?,
    val issueId: String?,
    val produceCode: String?,
    val verifyResponse: String?,
    val verifyStatus: Int?
)
