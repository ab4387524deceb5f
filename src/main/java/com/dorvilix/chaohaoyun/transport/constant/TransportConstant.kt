/*
 * Converts waybill states between their display labels, numeric codes and per-state counts taken
 * from a WaybillListNumBean. Both lookups match on the label string, so callers must pass the
 * label shown to users, not the enum constant name.
 */
package com.dorvilix.chaohaoyun.transport.constant

import com.dorvilix.chaohaoyun.entity.WaybillListNumBean

object TransportConstant {
    /**
     * Each state pairs a label key with a code from 1 to 7, running from order received through to
     * paid.
     */
    enum class WayBillState(var key: String, var value: Int) {
        ORDER("已接单", 1),
        LOADING("已装货", 2),
        UNLOAD("已卸货", 3),
        SETTLEMENT("已复核", 4),
        ACCOUNTING("已核算", 5),
        APPLY("已申请", 6),
        PAYMENT("已打款", 7);

        companion object {
            /**
             * Finds the state whose label equals the given name and returns its code. For example,
             * the LOADING label gives 2. Any unmatched label gives 0, a code that no state uses.
             */
            fun getStateValue(name: String): Int {
                return when (name) {
                    ORDER.key -> ORDER.value
                    LOADING.key -> LOADING.value
                    UNLOAD.key -> UNLOAD.value
                    SETTLEMENT.key -> SETTLEMENT.value
                    PAYMENT.key -> PAYMENT.value
                    ACCOUNTING.key -> ACCOUNTING.value
                    APPLY.key -> APPLY.value
                    else -> 0
                }
            }

            /**
             * Returns the count field that matches the label. For example, the SETTLEMENT label
             * reads reviewedCount. An unmatched label gives 0, so a caller cannot tell it apart
             * from a state whose count is zero.
             */
            fun getCountByName(name: String, waybillListNumBean: WaybillListNumBean): Int {
                return when (name) {
                    ORDER.key -> waybillListNumBean.orderReceivedCount
                    LOADING.key -> waybillListNumBean.loadedCount
                    UNLOAD.key -> waybillListNumBean.unloadedCount
                    SETTLEMENT.key -> waybillListNumBean.reviewedCount
                    ACCOUNTING.key -> waybillListNumBean.accountedCount
                    APPLY.key -> waybillListNumBean.alreadyAppliedCount
                    PAYMENT.key -> waybillListNumBean.paidCount
                    else -> 0
                }
            }

        }
    }
}
