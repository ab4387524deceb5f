/*
 * Groups freight for one goods code: each address entry holds its totals and its FreightBo list.
 */
package com.dorvilix.chaohaoyun.entity

/**
 * @Dec 运费信息
 */


class FreightInfo {

    /**
     * Amount fields are Int and start at zero until filled.
     */
    class OrderAddressBo {

        //地址编码
        var addressIdentification: String? = null

        //单地址总运输费
        var totalTransportationCost = 0

        //单地址总服务费
        var totalServiceFee = 0

        //订单地址预估收款金额
        var totalEstimateMoney = 0

        //订单地址费用条目列表
        var orderFreightBoList: ArrayList<FreightBo>? = null

        //代收款费用
        var singleDriverCashReceived = 0

        //订单服务费
        var singleServiceFee = 0

        //订单地址所有费用
        var singleAllCost = 0


    }

    //商品编码
    var goodsIdentification: String? = null

    /**
     * Null until assigned, unlike the zeroed amounts inside each entry.
     */
    var orderAddressBoList: ArrayList<OrderAddressBo>? = null

}
