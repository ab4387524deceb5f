/*
 * Opens a web-based security check page for a phone number and check type through ARouter's web
 * activity. It navigates with a request code, and a null requestCode falls back to 4096.
 */
package com.dorvilix.chaohaoyun.core

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.network.common.BaseUrl

/**
 * 安全校验跳转工具类
 */
object SecureCaptchaNavigator {

    /**
     * 跳转到安全校验页面
     *
     * @param phone 手机号
     * @param type 校验类型，默认为"login"
     * @param requestCode 请求码，如果传入null则使用默认值4096
     */
    fun FragmentActivity.openSecureCaptcha(
        phone: String,
        type: String = "login",
        requestCode: Int? = 4096
    ) {
        // 构建安全校验页面URL
        val secureCaptchaUrl = run {
            // The base address is one of two fixed addresses, picked by DebugConfig.isDebug(), and
            // the app.server setting (BaseUrl) replaces its host.
            // Phone and type are appended as the telno and type query parameters, so phone 123 and
            // type login give "?telno=123&type=login" after the base.
            val baseUrl = if (DebugConfig.isDebug()) {
                "https://sites-stage.app.example/micro-source-h5/secureCaptcha/1.0.0/index.html#/"
            } else {
                "https://sites.app.example/micro-source-h5/secureCaptcha/1.0.0/index.html#/"
            }
            "${BaseUrl.resolve(baseUrl)}?telno=$phone&type=$type"
        }

        // 使用 ARouter 跳转到 Web 页面
        ARouter.getInstance()
            .build("/web/WebActivity")
            .withBoolean("web_is_need_header", true)
            .withBoolean("web_is_need_refresh", false)
            .withInt("web_is_need_back", 1)
            .withString("web_url_key", secureCaptchaUrl)
            .navigation(this@openSecureCaptcha, requestCode ?: 4096)
    }
}
