package com.dorvilix.chaohaoyun.source.entity

import com.google.gson.annotations.SerializedName

/**
 * Description: 货源-异常单详情实体类
 */
data class AbnormalDetailVo(
    // 头像
    val avatar: String?,
    // 公司名称
    val companyName: String?,
    // 异常描述
    val description: String?,
    // 填写时间
    val fillTime: String?,
    // 货物分类
    val goodsBigTypeName: String?,
    // 车牌号
    val licenseNumber: String?,
    val loadAddressAlias: String?,
    val loadAttachmentCode: String?,
    // 装货附件
    val loadAttachmentCodes: List<String>?,
    // 装货地址
    val loadFormattedAddress: String?,
    // 装货重量
    val loadWeight: String?,
    // 驳回原因
    val rejectReason: String?,
    // 货主名称
    val shipperName: String?,
    // 签收时间
    val signTime: String?,
    // 状态
    val status: String?,
    val stowageStatus: String?,
    // 卸货地址别名
    val unloadAddressAlias: String?,
    val unloadAttachmentCode: String?,
    // 卸货附件
    val unloadAttachmentCodes: List<String>?,
    val unloadFormattedAddress: String?,
    // 卸货重量
    val unloadWtight: String?,
    // 预警时间
    val warningTime: String?,
    // 附件
    val attachmentCodes: List<String>?,
    val waybillAbnormalCode: String?,
    val waybillCode: String?,
    val waybillNo: String?,
    // 异常原因
    @SerializedName("reson")
    val reason: Int?,
    // 申诉备注
    val appealRemark: String?,
)
