/*
 * Distribution settings defaulting to percent 0.0 and rule 1, with nullable id, code and
 * isDistribution.
 */
package com.dorvilix.chaohaoyun.vo

data class DistributionProportionVo(
    val id: Long ?= null,
    val code: String ?= null,
    val distributionPercent: Double = 0.0,
    val distributionRule: Int = 1,
    val isDistribution: Int? = null
)
