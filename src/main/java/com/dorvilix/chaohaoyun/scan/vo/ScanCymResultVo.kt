/*
 * Immutable value of nullable codes, a message and Int flags; only financialOption has no null
 * default, so every construction must supply it.
 */
package com.dorvilix.chaohaoyun.scan.vo

data class ScanCymResultVo(
    val orderCode: String? = null,
    val isPublic: Int? = null,
    val isJoinDispatcher: Int? = null,

    val jumpPage: Int? = null,
    val isDregs: Int? = null,
    val goodsCode: String? = null,
    val waybillCode: String? = null,
    val vehicleCode: String? = null,
    val dispatcherCode: String? = null,
    val operatorMsg: String? = null,
    val financialOption: Int?
)
