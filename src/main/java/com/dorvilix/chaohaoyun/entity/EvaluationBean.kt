/*
 * Carries one waybill evaluation: driver, score, content, and untyped attachment and ship fields.
 */
package com.dorvilix.chaohaoyun.entity

data class EvaluationBean(
    val attachmentCodes: Any,
    val content: String,
    val driverName: String,
    val score: Double,
    val shipName: Any,
    val waybillCode: String
)
