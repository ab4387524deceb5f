package com.dorvilix.chaohaoyun.entity

/**
 * Mutable fee-rule entry whose fields all start null, so readers must check each one before use.
 */
class FeeRuleItem {

    var id: Int? = null

    var ruleCode: String? = null
    var ruleItemCode: String? = null

    var ruleValue: String? = null

    var cnName: String? = null

    var code: String? = null

    var enName: String? = null

    var type: String? = null

    var unit: String? = null

    var dictCode: String? = null

    var dictLabel: String? = null

    var dictList: List<Dict>? = null

    var ruleType: Int? = null

    var showType: Int? = null

    var ruleDetailShipmentCode: String? = null

    /**
     * These three order codes have JVM-transient backing fields, so serializers that honor that
     * modifier skip them.
     */
    @Transient
    var orderGoodsCode: String? = null
    @Transient
    var orderAddressCode: String? = null
    @Transient
    var orderCode: String? = null
}
