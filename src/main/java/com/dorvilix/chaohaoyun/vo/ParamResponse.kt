package com.dorvilix.chaohaoyun.vo

/**
 * 系统参数响应数据
 */
data class ParamResponse(
    val paramValue: String?
)
