package com.dorvilix.chaohaoyun.entity

import com.google.gson.annotations.SerializedName

/**
 * App 全局配置实体类
 */
data class AppConfigBean(
    val appCnName: String,   // App 中文名称
    val appCode: String,       // App 标识代码
    val appConfig: AppConfig, // App 公司及业务配置
    val appEnName: String,  // App 英文名称
    val appId: Int,              // App ID
    val produceCode: String, // 产品代码
    val produceName: String, // 产品显示名称
    val version: Version?,       // 版本信息，可能为空
    val systemParams: SystemParams // 系统参数
) {

    /**
     * App 公司及业务配置对象
     */
    data class AppConfig(
        val company: Company,         // 公司信息
        val h5Url: H5Url?,             // H5 链接，可能为空
        @SerializedName("download") val downloads: Downloads?   // 下载地址，可能为空
    )

    /**
     * 公司信息对象
     */
    data class Company(
        val hotline: String,   // 客服热线
        val website: String    // 公司官网
    )

    /**
     * 下载地址对象
     */
    data class Downloads(
        @SerializedName("android") val android: List<Download>?, // Android 下载列表
        @SerializedName("ios") val ios: List<Download>?          // iOS 下载列表
    )

    /**
     * H5 链接对象
     */
    data class H5Url(
        val statistics: String?, // 统计页面地址
        val domain: String?,       // 域名
        val im: String?              // 即时通讯地址
    )

    /**
     * App 版本信息对象
     */
    data class Version(
        val apk_url: String?,            // APK 下载地址
        val code: String,               // 版本代码
        val is_force: String?,          // 是否强制更新
        val is_update: String?,        // 是否需要更新
        val update_remark: String?, // 更新说明
        val version: String?,             // 版本号
        val is_show_tips: String?    // 是否显示提示
    )

    /**
     * 系统参数对象
     */
    data class SystemParams(
        val auto_receiving_orders_interval_minute: String, // 自动接单间隔分钟
        val enable_real_person_authentication: Boolean, // 是否启用实名认证
        val force_real_person_authentication: Boolean,   // 是否强制实名认证
        val enable_app_fence: Boolean,                    // 是否启用电子围栏
        val enable_app_track_append: Boolean,           // 是否启用轨迹追加
        @SerializedName("is_collect_track") val isCollectTrack: String?,           // 是否采集轨迹
        @SerializedName("track_collect_frequency") val trackCollectFrequency: String?,  // 轨迹采集频率
        @SerializedName("track_report_frequency") val trackReportFrequency: String?,   // 轨迹上报频率
        @SerializedName("is_collect_track_forever") val isCollectTrackForever: String?, // 是否永久采集轨迹
        @SerializedName("sdk_report_config_mapper") val sdkReportConfigMapper: String?, // SDK 上报配置映射
        @SerializedName("fujian_tax_real_person_authentication_url") val checkFaceUrl: String?, // 人脸检测地址
        @SerializedName("fujian_tax_real_person_authentication_enable") val isCheckFaceEnable: Boolean?, // 是否人脸检测

    )

    /**
     * 下载项对象
     */
    data class Download(
        @SerializedName("label") val label: String?,
        @SerializedName("url") val url: String?
    )
}
