package com.taltatix.push

import com.igexin.sdk.PushService

/**
 * 个推服务
 */
@Suppress("unused")
class DDCPushService : PushService()
