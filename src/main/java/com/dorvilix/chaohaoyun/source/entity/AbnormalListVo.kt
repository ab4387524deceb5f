package com.dorvilix.chaohaoyun.source.entity

import com.google.gson.annotations.SerializedName

/**
 * 异常运单列表VO
 **/

data class AbnormalListVo(
    //公司名称
    val companyName: String?,
    //备注说明
    val description: String?,
    //填报时间
    val fillTime: String?,
    //货物大类
    val goodsBigTypeName: String?,
    //车牌号码
    val licenseNumber: String?,
    //装货城市
    val loadAddressAlias: String?,
    //装货点通行证
    val loadAttachmentCode: String?,
    //装货地点
    val loadFormattedAddress: String?,
    //实际装货量
    val loadWeight: String?,
    //被拒原因
    val rejectReason: String?,
    //货主名臣
    val shipperName: String,
    //签收时间
    val signTime: String?,
    //状态
    val status: Int?,
    //移库状态
    val stowageStatus: String?,
    //卸货城市
    val unloadAddressAlias: String,
    //卸货点通行证
    val unloadAttachmentCode: String?,
    //卸货地点
    val unloadFormattedAddress: String,
    //卸货重量(吨)
    @SerializedName("unloadWtight")
    val unloadWeight: String?,
    //超预警时间
    val warningTime: String?,
    //运单异常码
    val waybillAbnormalCode: String?,
    //运单编号
    val waybillCode: String?,
    //运单号
    val waybillNo: String?,
    //头像编码
    val avatar: String?,
    //理由
    @SerializedName("reson")
    val reason: Int?,
    //是否异常预警
    val isWarning: Int?,
)
