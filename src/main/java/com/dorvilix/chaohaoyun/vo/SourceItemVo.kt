package com.dorvilix.chaohaoyun.vo

/**
 * 货源列表项数据
 *
 * @param orderCode 订单编号
 * @param createTime 创建时间
 * @param loadType 装车类型
 * @param orderAddresses 装卸货地址列表
 * @param distanceStr 里程文字
 * @param takingOrdersDriveNum 抢单人数
 * @param bidingRemainedSecond 货源剩余时间
 * @param unit 货物单位
 * @param goodName 货物名称
 * @param goodNames 货物名称列表
 * @param vehicleType 车辆类型
 * @param vehicleTypeName 车辆类型名称
 * @param vehicleLength 车长
 * @param vehicleLengthName 车长名称
 * @param orderPriceFormat 格式化后的价格文字
 * @param releaseTimeDistanceStr 发货时间文字
 */
data class SourceItemVo(
    val orderCode: String?,
    val biddingCode: String?,
    val createTime: String?,
    val orderSource: Int?,//订单来源
    val loadType: String?,
    val orderAddresses: List<SourceItemAddressVo>?,
    val distanceStr: String?,
    val takingOrdersDriveNum: Int?,
    val biddingDriverNum:Int?,//已有多少人竞价
    val bidingRemainedSecond: Int?,//货源到期（单位秒）
    val goodsCode: String?,//货物编号
    val goodsUnitStr: String?,//货物单位文字
    val weight: Float?,//重量
    val driverFollow: Int?,//是否已关注
    val unit: String?,
    val goodName: String?,
    val goodNames: List<String>?,
    val vehicleType: String?,
    val vehicleTypeName: String?,
    val vehicleLength: String?,
    val vehicleLengthName: String?,
    val orderPriceFormat: String?,
    val releaseTimeDistanceStr: String?,
    val shipperCode: String?,//货主code
    val shipperAdminCode: String?,//货主管理员code
    val shipperDealNum: Int?,//货主交易单数
    val shipperGoodRate: Int?,//货主好评率
    val shipperAvatar: String?,//货主头像
    val shipperPhone:String?,//货主电话号码
    val shipperCompanyName: String?,
    val shipperAdminName: String?,
    val matchRate: Int?,//匹配率
    val goodsPackageTypeName: String?,//货物包装类型名称
    val goodsPackageType: String?,//货物包装类型
    val minLoadTime: String?,//最早发车时间
    val maxLoadTime: String?,//最晚发车时间
    val biddingButtonStatus: Int?,//竞价按钮状态
    val biddingStatus: Int?,//竞价状态
    val biddingPrice: Double?//司机的竞价标价
)
