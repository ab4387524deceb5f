/*
 * Builds hash-routed H5 page URLs for the chat-service and message screens. Each URL starts from
 * the configured im base, adds a route after '#', and appends the status bar height, user code,
 * app version, token and fixed app identifiers as query parameters. Values are inserted verbatim.
 * Because Kotlin string templates print null as "null", a missing config or user gives text such
 * as "null#/pages/..." or "userCode=null" instead of an exception.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.UserInfoManager

/**
 * Chat-service URL aimed at one peer: opposite becomes receiver and oppositeAppCode becomes
 * receiverAppCode. For example, opposite "u1" adds "&receiver=u1".
 */
fun Context.buildChyServiceUrl(opposite: String, oppositeAppCode: String): String {
    return "${AppConfigManager.h5Url?.im}#/pages/chyService/index" +
            "?statusBarHeight=${AppUtils.statusBarHeight(this)}" +
            "&userCode=${UserInfoManager.userInfo?.user?.userCode}" +
            "&appVersion=${AppUtils.appVersion(this)}" +
            "&token=${AuthManager.token}" +
            "&receiver=$opposite" +
            "&receiverAppCode=${oppositeAppCode}" +
            "&produceCode=YOUR_PRODUCE_CODE" +
            "&appCode=YOUR_APP_CODE" +
            "&terminalType=app" +
            "&appType=2"

}


/**
 * Chat-service URL without a receiver. It adds the user name and maps fromPush to 1 or 0, so true
 * yields "&isPushMessage=1".
 */
fun Context.buildChyServiceUrlFromPush(fromPush: Boolean): String {
    return "${AppConfigManager.h5Url?.im}#/pages/chyService/index" +
            "?statusBarHeight=${AppUtils.statusBarHeight(this)}" +
            "&userCode=${UserInfoManager.userInfo?.user?.userCode}" +
            "&userName=${UserInfoManager.userInfo?.user?.userName}" +
            "&appVersion=${AppUtils.appVersion(this)}" +
            "&token=${AuthManager.token}" +
            "&produceCode=YOUR_PRODUCE_CODE" +
            "&appCode=YOUR_APP_CODE" +
            "&terminalType=app" +
            "&appType=2" +
            "&isPushMessage=${if (fromPush) 1 else 0}"

}


/**
 * Message-detail URL. The sender goes into the sorR parameter as given, and the category goes into
 * the category parameter.
 */
fun Context.buildMessageDetailUrl(sender: String, category: String): String {
    return "${AppConfigManager.h5Url?.im}#/pages/message/detail" +
            "?statusBarHeight=${AppUtils.statusBarHeight(this)}" +
            "&userCode=${UserInfoManager.userInfo?.user?.userCode}" +
            "&appVersion=${AppUtils.appVersion(this)}" +
            "&token=${AuthManager.token}" +
            "&sorR=$sender" +
            "&category=$category" +
            "&produceCode=YOUR_PRODUCE_CODE" +
            "&appCode=YOUR_APP_CODE" +
            "&terminalType=app" +
            "&appType=2" +
            "&isChy=1"

}



/**
 * Message-index URL. Unlike the other builders, it also sets back=1 alongside isChy=1.
 */
fun Context.buildMessageIndexUrl(): String {
    return "${AppConfigManager.h5Url?.im}#/pages/message/index" +
            "?statusBarHeight=${AppUtils.statusBarHeight(this)}" +
            "&userCode=${UserInfoManager.userInfo?.user?.userCode}" +
            "&appVersion=${AppUtils.appVersion(this)}" +
            "&token=${AuthManager.token}" +
            "&produceCode=YOUR_PRODUCE_CODE" +
            "&appCode=YOUR_APP_CODE" +
            "&terminalType=app" +
            "&appType=2" +
            "&back=1" +
            "&isChy=1"
}
