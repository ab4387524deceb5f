/*
 * Adds a fixed set of app, device, role and location headers to every outgoing OkHttp request,
 * then forwards it down the chain. Values are read from the SystemInfoUtils, IdentityManager,
 * KeyValueStore and AuthManager singletons at call time, so each request reflects the state
 * current when it is sent. The Authorization header is added only when a non-empty token exists.
 */
package com.dorvilix.chaohaoyun.network.common

import com.blankj.utilcode.util.Utils
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.SystemInfoUtils
import java.net.URLEncoder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 注入基础请求头
 *
 * 写入 Produce-Code / App-Code / App-Version / App-Type / role-type /
 * Terminal-Type / Terminal-Device-Brand / Terminal-System-Model /
 * Terminal-System-Version / Terminal-OS / Terminal-IMEI / Terminal-ID /
 * Terminal-Name / Terminal-Device-Name / Terminal-Mac / Terminal-IP /
 * Terminal-UUID / App-Version-Num / Terminal-Lng / Terminal-Lat /
 * Authorization（有 token 时）
 */
class HeaderInterceptor : Interceptor {

    /**
     * Header names exactly as they are sent, including the lowercase role-type.
     */
    companion object {
        private const val PRODUCT_CODE = "Produce-Code"
        private const val APP_CODE = "App-Code"
        private const val APP_VERSION = "App-Version"
        private const val APP_TYPE = "App-Type"
        private const val ROLE_TYPE = "role-type"
        private const val AUTH_HEADER = "Authorization"
        private const val TERMINAL_TYPE = "Terminal-Type"
        private const val TERMINAL_DEVICE_BRAND = "Terminal-Device-Brand"
        private const val TERMINAL_DEVICE_NAME = "Terminal-Device-Name"
        private const val TERMINAL_SYSTEM_MODEL = "Terminal-System-Model"
        private const val TERMINAL_SYSTEM_VERSION = "Terminal-System-Version"
        private const val TERMINAL_OS = "Terminal-OS"
        private const val TERMINAL_IMEI = "Terminal-IMEI"
        private const val TERMINAL_ID = "Terminal-ID"
        private const val TERMINAL_NAME = "Terminal-Name"
        private const val TERMINAL_UUID = "Terminal-UUID"
        private const val TERMINAL_MAC = "Terminal-Mac"
        private const val TERMINAL_IP = "Terminal-IP"
        private const val APP_VERSION_NUM = "App-Version-Num"
        private const val TERMINAL_LNG = "Terminal-Lng"
        private const val TERMINAL_LAT = "Terminal-Lat"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val origin = chain.request()
        // newBuilder keeps the original URL, method, body and headers, and addHeader appends, so
        // these headers sit alongside any the caller already set. Nullable device values fall back
        // to an empty string because OkHttp rejects a null header value. Phone and device names
        // are URL-encoded because OkHttp rejects non-ASCII header values; a space, for example,
        // becomes a plus sign. Stored coordinates are sent in their Float toString form, so 116.4f
        // goes out as 116.4.
        val builder: Request.Builder = origin.newBuilder()
            .addHeader(PRODUCT_CODE, "YOUR_PRODUCE_CODE")
            .addHeader(APP_CODE, "YOUR_APP_CODE")
            .addHeader(APP_VERSION, SystemInfoUtils.versionName(Utils.getApp()))
            .addHeader(APP_TYPE, "2")
            .addHeader(ROLE_TYPE, IdentityManager.currentRole().code.toString())
            .addHeader(TERMINAL_TYPE, "app")
            .addHeader(TERMINAL_DEVICE_BRAND, SystemInfoUtils.deviceBrand() ?: "")
            .addHeader(TERMINAL_SYSTEM_MODEL, SystemInfoUtils.systemModel() ?: "")
            .addHeader(TERMINAL_SYSTEM_VERSION, SystemInfoUtils.systemVersion() ?: "")
            .addHeader(TERMINAL_OS, "Android")
            .addHeader(TERMINAL_IMEI, SystemInfoUtils.imei())
            .addHeader(TERMINAL_ID, SystemInfoUtils.terminalId())
            .addHeader(TERMINAL_NAME, URLEncoder.encode(SystemInfoUtils.getPhoneName() ?: ""))
            .addHeader(TERMINAL_DEVICE_NAME, URLEncoder.encode(SystemInfoUtils.getDeviceName() ?: ""))
            .addHeader(TERMINAL_MAC, SystemInfoUtils.macAddress(Utils.getApp()))
            .addHeader(TERMINAL_IP, SystemInfoUtils.ipAddress() ?: "")
            .addHeader(TERMINAL_UUID, SystemInfoUtils.uuid(Utils.getApp()) ?: "")
            .addHeader(APP_VERSION_NUM, SystemInfoUtils.versionNumber(Utils.getApp()).toString())
            .addHeader(TERMINAL_LNG, KeyValueStore.getFloat("LOCATION_LONGITUDE_KEY").toString())
            .addHeader(TERMINAL_LAT, KeyValueStore.getFloat("LOCATION_LATITUDE_KEY").toString())

        // A null token is treated like an empty one, so requests made before login carry no
        // Authorization header at all.
        val authToken = AuthManager.token() ?: ""
        if (authToken.isNotEmpty()) {
            builder.addHeader(AUTH_HEADER, authToken)
        }

        // The rebuilt request replaces the original for the rest of the chain.
        return chain.proceed(builder.build())
    }
}
