/*
 * Immutable String codes, with type and unit as non-null Any needing casts.
 */
package com.dorvilix.chaohaoyun.entity

data class OrderFreightBo(
    val code: String,
    val ruleCode: String,
    val ruleDetailShipmentCode: String,
    val ruleItemCode: String,
    val ruleValue: String,
    val type: Any,
    val unit: Any,
)
