package com.dorvilix.chaohaoyun.source.activity.detail.vo

/**
 *
 * @param shipperArtificialName string 货主人的名称
 * @param shipperAvatar string 货主头像地址
 * @param shipperCode string 货主编号
 * @param shipperCompanyName string 货主公司名称
 * @param shipperDealNum int 货主交易量
 * @param shipperGoodRate int 好评率
 */
data class ShipperDetailVo(
    val shipperArtificialName: String?,
    val shipperAdminName: String?,
    val shipperAvatar: String?,
    val shipperCode: String?,
    val shipperCompanyName: String?,
    val shipperDealNum: Int?,
    val shipperGoodRate: Int?,
    val shipperReleaseGoodsNum: Int?
) {
}
