/*
 * Pairs each review state with an integer code, from unreviewed 0 up to passed 3.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement.vo

/**
 * 审核状态
 */
enum class AuditStatus(val code: Int) {
    PASS(3),
    FAILED(2),
    IN_REVIEW(1),
    UNREVIEWED(0)
}
