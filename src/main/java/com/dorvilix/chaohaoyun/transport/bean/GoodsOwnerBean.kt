/*
 * Holds one page of owner records plus nullable paging counters, all filled by property assignment
 * rather than a constructor. Each OwnerList row carries the company details, a score, a waybill
 * count and a selection flag.
 */
package com.dorvilix.chaohaoyun.transport.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class GoodsOwnerBean : Parcelable {
    var endRow: Double? = null
    var hasNextPage: Boolean? = null
    var hasPreviousPage: Boolean? = null
    var isFirstPage: Boolean? = null
    var isLastPage: Boolean? = null
    var list: List<OwnerList>? = null
    var name: String? = null
    var navigateFirstPage: Double? = null
    var navigateLastPage: Double? = null
    var navigatePages: Double? = null
    var nextPage: Double? = null
    var pageNum: Double? = null
    var pageSize: Double? = null
    var pages: Double? = null
    var prePage: Double? = null
    var size: Double? = null
    var startRow: Double? = null
    var total: Double? = null

    @Parcelize
    class OwnerList : Parcelable {
        var adminName: String? = null
        var code: String? = null
        var companyName: String? = null
        /**
         * The score and waybill count start as "4.8" and "0", so a row that never has them
         * assigned still holds text.
         */
        var shipmentScore: String = "4.8"
        var waybillCount: String = "0"
        /**
         * Selection is local state, and the JVM transient marker keeps it out of serializers that
         * honour transient fields.
         */
        @Transient
        var isSelect: Boolean = false
    }
}
