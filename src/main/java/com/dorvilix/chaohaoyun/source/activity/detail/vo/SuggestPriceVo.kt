/*
 * Holds an order's expected price range as strings; Gson reads displayPrice from
 * expectedPriceFormatStr.
 */
package com.dorvilix.chaohaoyun.source.activity.detail.vo

import com.google.gson.annotations.SerializedName

data class SuggestPriceVo(
    val orderCode: String?,
    val maxExpectedPrice: String?,
    val minExpectedPrice: String?,
    @SerializedName("expectedPriceFormatStr")
    val displayPrice: String?
)
