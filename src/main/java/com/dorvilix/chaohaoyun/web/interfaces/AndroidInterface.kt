/*
 * Lets a WebView page's JavaScript close the host activity, get request headers as JSON, preview
 * images and open native screens through ARouter. Each method reads JSON text from the page or
 * returns JSON text to it, and acts on the activity passed in at construction. Bridge calls arrive
 * on a WebView background thread, so work on the activity or UI is posted to the main thread.
 */
package com.dorvilix.chaohaoyun.web.interfaces

import android.app.Activity
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.dorvilix.chaohaoyun.AppExecutors
import com.dorvilix.chaohaoyun.web.vo.AppPage
import com.dorvilix.chaohaoyun.web.vo.CustomerServiceWebImage
import com.google.gson.JsonObject
import com.dorvilix.chaohaoyun.core.AppUtils
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.ImagePreviewHelper
import com.dorvilix.chaohaoyun.core.Logger
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.ToastUtil
import net.taltatix.base.ext.GSON

/**
 * js与app交互
 *
 */
class AndroidInterface(var activity: Activity) {

    @JavascriptInterface
    fun back(){
        // Finishing the activity must happen on the main thread, not on the bridge thread that
        // runs this call.
        AppExecutors.mainThread.execute(Runnable {
            activity.finish()
        })
    }

    @JavascriptInterface
    fun callAndroid(string: String): String {
        // Builds a fresh header map on every call and returns it to the page as a JSON string; the
        // Authorization entry is added only when a token exists.
        val headMap: HashMap<String, Any> = HashMap()
        headMap["Produce-Code"] = ""
        headMap["App-Code"] = ""
        headMap["App-Type"] = "2"
        headMap["App-Version"] = AppUtils.appVersion(Utils.getApp())
        headMap["Terminal-Type"] = "app"
        headMap["role-type"] = "3"
        headMap["statusBarHeight"] = AppUtils.statusBarHeight(activity)
        val token = AuthManager.getToken()
        if (token != null) {
            headMap["Authorization"] = token
        }
        // the token is left out of the log
        Logger.print("" + JSON.toJSONString(headMap - "Authorization"))
        return JSON.toJSONString(headMap)
    }

    /**
     * 图片预览
     */
    @JavascriptInterface
    fun previewImages(data: String?) {
        if (data != null) {
            val webImage = GsonUtils.fromJson(data, CustomerServiceWebImage::class.java)
            // Uses the index of currentUrl in imgList as the start position: with list [a, b, c]
            // and current b this gives 1, a missing URL gives -1 then 0, and a null list gives 0.
            val current = webImage.imgList?.indexOfFirst { it == webImage.currentUrl }?.coerceAtLeast(0) ?: 0
            AppExecutors.mainThread.execute {
                ImagePreviewHelper.showImages(activity, current, webImage.imgList)
            }
        } else {
            ToastUtil.show("")
        }

    }

    /**
     * 模块化app页面跳转
     */
    @JavascriptInterface
    fun toAppPage(data: String) {
        Logger.print(data)

        val appPage = GSON.fromJson(data, AppPage::class.java)
        Logger.print(appPage.toString())
        // Only the grabGoodsDetail_page path is handled; any other path is logged and then
        // ignored.
        when {
            appPage.path == "grabGoodsDetail_page" -> {
                toSourceDetail(appPage.params)
            }
        }
    }

    @JavascriptInterface
    fun onJumpReport() {
        ARouter.getInstance().build("/usercenter/feed_back_activity").navigation(activity)
    }

    /**
     * Reads sourceCode from the page's params and passes it to the detail screen as a Bundle
     * extra.
     */
    private fun toSourceDetail(jsonObject: JsonObject) {
        val sourceCode = jsonObject.get("sourceCode").asString
        ARouter.getInstance().build("/sourceDetail/MatchingDetailActivity")
                .with(bundleOf("sourceCode" to sourceCode))
                .navigation(activity)
    }
}
