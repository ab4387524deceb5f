package com.dorvilix.chaohaoyun.core

/**
 * @description: 吐司消息
 *
 */
data class ToastEvent(val message: String, val duration: Int)
