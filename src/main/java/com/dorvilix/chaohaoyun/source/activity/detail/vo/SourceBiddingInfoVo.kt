package com.dorvilix.chaohaoyun.source.activity.detail.vo

/**
 *
 * @param biddingButtonStatus int 一口价按钮状态
 * @param biddingCode string 当前竞价编号
 * @param biddingPrice double 竞价金额
 * @param biddingStatus int 竞标状态
 */
data class SourceBiddingInfoVo(
    val driverCode: String?,
    val biddingCode: String?,
    val biddingButtonStatus: Int?,
    val biddingPrice: Double?,
    val biddingStatus: Int?
) {
}
