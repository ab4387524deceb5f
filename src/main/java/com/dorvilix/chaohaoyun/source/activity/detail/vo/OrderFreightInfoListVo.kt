/*
 * Pairs goods identifiers with a rule's id, code and name, plus address strings and nested
 * OrderAddressBoVo entries.
 */
package com.dorvilix.chaohaoyun.source.activity.detail.vo

data class OrderFreightInfoListVo(
    val goodsCode: String?,

    val goodsIdentification: String?,

    val ruleCode: String?,

    val ruleId: Long?,

    val ruleName: String?,

    val shipmentAddress: String?,

    val unShipmentAddress: String?,

    val orderAddressBoList: List<OrderAddressBoVo>?
)
