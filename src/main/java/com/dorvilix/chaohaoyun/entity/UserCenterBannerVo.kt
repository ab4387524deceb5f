/*
 * Immutable banner record for the user center. Every field is nullable, so missing values come
 * through as null. jsonData carries the click parameters as a FunctionClickVo.
 */
package com.dorvilix.chaohaoyun.entity

data class UserCenterBannerVo(
        //创建人ID
        val createCode: String?,
        //创建时间
        val createTime: String?,
        //扩展字段
        val data: String?,
        val id: Int?,
        //Banner图片地址
        val imageUrl: String?,
        //跳转参数
        val jsonData: FunctionClickVo?,
        //下线时间
        val offlineDate: String?,
        //上线时间
        val onlineTime: String?,
        //状态
        val status: Int?,
        //Banner中的文字描述
        val title: String?
)
