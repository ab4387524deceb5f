/*
 * Holds one order address together with its freight details and an optional RelVo of settlement
 * amounts. Both private fields stay null until initData runs. initData copies addressCode and
 * merges loss rule values into the detail entries of orderFreightVo, changing that list in place.
 */
package com.dorvilix.chaohaoyun.source.source.bean

import com.dorvilix.chaohaoyun.entity.FreightBo

data class RedisOrderAddressInfoVo constructor(
    val addressCode: String,
    val orderFreightVo: OrderFreightVo,
    val redisOrderFreightVoList: ArrayList<RedisOrderFreightVo>,
    val ruleCode: String,
    val shipmentAddress: String?,
    val unShipmentAddress: String?,
    var relVo: RelVo?
) {

    private var addressIdentification: String? = null
    private var orderFreightBoList: List<FreightBo>? = null

    fun initData() {
        addressIdentification = addressCode
        // Copy the rule value of each matching loss entry onto the detail entry with the same code
        for (detailtBo in orderFreightVo.detailList) {
            // Every loss entry is checked for every detail entry, so with duplicate codes the last
            // matching loss entry wins, and details with no match keep their own rule value.
            for (DeductionBo in orderFreightVo.lossList) {
                if (DeductionBo.code == detailtBo.code) {
                    detailtBo.ruleValue = DeductionBo.ruleValue
                }
            }
        }
        // This stores the same list reference rather than a copy, so later changes to either one
        // show in both.
        orderFreightBoList = orderFreightVo.detailList
    }

    data class RelVo(
        val calculationFormula: String, //装车计算公式
        val exAllDeliveryFeePractical: Any,
        val exAllServiceFee: Any,
        val exAllShipperRealPay: Any,
        val exDeliveryFeePractical: Double, //接收物流信息维护的运费
        val exServiceFee: Double, //平台服务费
        val exShipperRealPay: Double, //物流端运费
        val freightPrice: Double, //运费金额 `优先`
        val freightPriceDriver: Double, //司机运输费收取taxAdd计算金额 `优先`
        val orderCode: String,
        val loanPrepayAmount: String?, //借款预支
        val restDriverCashAmount: String?, //剩余现金
        val oilGasFee: String?, //使用油气
    )
}
