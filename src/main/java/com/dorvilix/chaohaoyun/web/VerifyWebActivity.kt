/*
 * Hosts a full-screen AgentWeb page for real-person face verification and bridges that page's
 * JavaScript to native actions. initView builds the verification URL from the configured H5 domain
 * and user code, then creates the AgentWeb instance that loads it and registers a JsBridge under
 * the name "Android". The bridge shares in-memory state across its calls: verify data set by the
 * page, and a flag telling whether that data was read back from storage, which later decides where
 * back() leads. A deep-link intent delivered through onNewIntent rebuilds the URL and reloads the
 * same WebView.
 */
package com.dorvilix.chaohaoyun.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvilix.chaohaoyun.AppExecutors
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.PermissionUtils
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.web.databinding.ActivityWebBinding
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.dorvilix.chaohaoyun.core.AppUtils
import com.dorvilix.chaohaoyun.core.ErrorLogger
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.UserSession
import com.dorvilix.chaohaoyun.core.WebAgentView
import com.alibaba.android.arouter.launcher.ARouter
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

@Route(path = "/web/VerifyWebActivity")
class VerifyWebActivity : BaseActivity<ActivityWebBinding, WebViewModel>() {

    /**
     * Created once in initAgentWeb; onNewIntent reuses it to reload, so it stays null only if
     * setup failed.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * Fully formatted URL; both buildFaceCheckUrl and onNewIntent overwrite it before loading.
     */
    private var faceCheckUrl: String? = null
    /**
     * Read from the "type" extra; true produces type=1 in the URL and false produces type=2.
     */
    private var typeFlag = false

    override fun init() {}

    override fun initView() {
        // Must run before initAgentWeb, which loads faceCheckUrl as its starting page.
        buildFaceCheckUrl()
        initTransparentImmersionBar()
        initAgentWeb()
    }

    private fun initTransparentImmersionBar() {
        toolbar?.visibility = View.GONE
        ImmersionBar.with(this)
            .statusBarColorInt(Color.TRANSPARENT)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .navigationBarColorInt(Color.TRANSPARENT)
            .init()
    }

    fun buildFaceCheckUrl() {
        typeFlag = intent.getBooleanExtra("type", false)
        val baseUrl = AppConfigManager.h5Url
            ?.domain
        // A configured checkFaceUrl is used only if it is non-empty; otherwise the built-in
        // template with %s and %d placeholders applies.
        val path = AppConfigManager.systemParams
            ?.takeIf { it.checkFaceUrl?.isNotEmpty() == true }
            ?.checkFaceUrl
            .takeIf { it?.isNotEmpty() == true }
            ?: "/#/pages/taxRealPersonAuthentication/fujian/index?userCode=%s&type=%d"
        // The domain and path are joined first and then formatted. For example, with identityCode
        // "U1" and the "type" extra true, the %s becomes U1 and the %d becomes 1.
        faceCheckUrl = String.format(
            "$baseUrl$path",
            UserInfoManager.identityCode,
            if (typeFlag) 1 else 2
        )
    }

    fun initAgentWeb() {
        // MATCH_PARENT in both directions makes the web view fill base_content.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.baseContent, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(resources.getColor(R.color.color_main))
            .setMainFrameErrorView(R.layout.commom_empty_recycler_view, -1)
            .setWebViewClient(object : WebAgentView() {
                // Alipay links are handed to the Alipay app instead of the WebView
                @SuppressLint("QueryPermissionsNeeded")
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    try {
                        val url = request?.url
                        // Both prefixes are checked against the full URL text; any link matching
                        // them never reaches the WebView.
                        if (url != null && (url.toString().startsWith("alipay") || url.toString().startsWith("alipays"))) {
                            val intent = Intent(Intent.ACTION_VIEW, url)
                            if (intent.resolveActivity(packageManager) != null) {
                                startActivity(intent)
                            } else {
                                ToastUtils.showLong("请先安装支付宝")
                            }
                            // The link counts as handled even when no app resolves it, so the
                            // WebView does not try to load an alipay scheme itself.
                            return true
                        }
                    } catch (e: Exception) {
                        ToastUtils.showLong("请先安装支付宝")
                    }
                    // Any other URL, and the exception path, fall through to the default WebView
                    // handling.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            })
            .b()
            .createAgentWeb()
            .ready()
            .go(faceCheckUrl)
            .also { aw ->
                aw?.jsInterfaceHolder?.addJavaObject("Android", JsBridge(aw, this, viewModel))
            }
        // LOAD_NO_CACHE makes every load, including the reload in onNewIntent, fetch the page from
        // the network.
        agentWeb?.agentWebSettings?.webSettings?.let { webSettings ->
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key is swallowed entirely; leaving this screen is done through the
        // page calling back(), closeApp() or logout().
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Intents without data are ignored. With data, the URL is rebuilt with type fixed at 2, the
     * same value typeFlag false gives, and is reloaded in place.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val uri = intent.data
        if (uri != null) {
            ErrorLogger.log(uri.toString())
            val baseUrl = AppConfigManager.h5Url
                ?.domain
            val path = AppConfigManager.systemParams
                ?.takeIf { it.checkFaceUrl?.isNotEmpty() == true }
                ?.checkFaceUrl
                .takeIf { it?.isNotEmpty() == true }
                ?: "/#/pages/taxRealPersonAuthentication/fujian/index?userCode=%s&type=%d"
            faceCheckUrl = String.format(
                "$baseUrl$path",
                UserInfoManager.identityCode,
                2
            )
            agentWeb?.urlLoader?.loadUrl(faceCheckUrl)
        }
    }

    /** Object exposed to the page's JavaScript under the name "Android". */
    class JsBridge(
        private var agentWeb: AgentWeb?,
        private val activity: Activity,
        private val viewModel: WebViewModel
    ) {
        /**
         * Cached copy of what the page last sent through setVerifyParamDataToApp, limited to this
         * bridge instance.
         */
        private var verifyParamData: String? = null
        /**
         * Set only when getVerifyParamDataFromApp had to fall back to storage;
         * finishWithMainRedirect reads it.
         */
        private var dataRequested = false

        val context: Activity
            get() = activity

        /**
         * When dataRequested is set, the "/main/mainActivity" route is navigated to before
         * finishing; otherwise the activity just finishes.
         */
        private fun finishWithMainRedirect() {
            if (dataRequested) {
                ARouter.getInstance()
                    .build("/main/mainActivity")
                    .navigation(activity)
                activity.finish()
            } else {
                activity.finish()
            }
        }

        private fun currentPageUrl(): String? {
            val webView = agentWeb?.webCreator?.webView ?: return null
            // WebView.getUrl must be read on the main thread, while bridge methods run on a
            // WebView background thread, so the read is posted and awaited.
            val task = FutureTask(Callable<String?> { webView.url })
            AppExecutors.mainThread.execute { task.run() }
            return try {
                // Waits at most 2 seconds; a timeout, interruption or failure yields null, which
                // makes isH5Page false.
                task.get(2, TimeUnit.SECONDS)
            } catch (e: Exception) {
                null
            }
        }

        private fun isH5Page(): Boolean {
            val base = AppConfigManager.h5Url?.domain?.toString()?.let { Uri.parse(it) } ?: return false
            val page = currentPageUrl()?.let { Uri.parse(it) } ?: return false
            // The origins match only when scheme and host agree ignoring case and the ports are
            // equal. A configured domain without a scheme or host never matches.
            return base.scheme != null && base.host != null &&
                base.scheme.equals(page.scheme, ignoreCase = true) &&
                base.host.equals(page.host, ignoreCase = true) &&
                base.port == page.port
        }

        private fun haltApp() {
            activity.finish()
            System.exit(0)
            // This line is reached only if System.exit returns.
            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
        }

        @JavascriptInterface
        fun saveImage(url: String) {
            // The storage permission is requested; 256 is the request code passed along. Below
            // Android 10 the write needs it, so while it is missing nothing is loaded there.
            if (!PermissionUtils.requestPermissions(activity, 256, *PermissionUtils.getStoragePermissions()) &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
            Glide.with(activity)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The current time in milliseconds is used as the file name, so each save
                        // gets a distinct name.
                        PermissionUtils.saveBitmapToPictures(context, System.currentTimeMillis().toString(), resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }

        @JavascriptInterface
        fun callAndroid(string: String): String {
            ErrorLogger.log("Android-Tag", "js调用了$string")
            val map = HashMap<String, Any?>()
            map["Produce-Code"] = "YOUR_PRODUCE_CODE"
            map["App-Code"] = "YOUR_APP_CODE"
            map["App-Type"] = "2"
            map["App-Version"] = AppUtils.appVersion(Utils.getApp())
            map["Terminal-Type"] = "app"
            map["role-type"] = IdentityManager.currentRole().code.toString()
            map["statusBarHeight"] = AppUtils.statusBarHeight(activity)
            // The stored user token is added only while the page on screen has the same origin as
            // the configured H5 domain.
            if (isH5Page()) {
                KeyValueStore.getString("user_token", null)?.let { map["Authorization"] = it }
            }
            // the user token is kept out of the log
            ErrorLogger.log("ToJs_" + JSON.toJSONString(map - "Authorization"))
            // Returns the header map as a JSON string, including Authorization when it was added
            // above.
            return JSON.toJSONString(map)
        }

        @JavascriptInterface
        fun closeApp() {
            // haltApp finishes the activity and ends the process, so it is posted to the main
            // thread.
            AppExecutors.mainThread.execute { haltApp() }
        }

        @JavascriptInterface
        fun back() {
            AppExecutors.mainThread.execute { finishWithMainRedirect() }
        }

        @JavascriptInterface
        fun setVerifyParamDataToApp(string: String) {
            // The value is also persisted under VERIFY_PARAM_DATA_KEY so that a later bridge
            // instance can read it.
            verifyParamData = string
            ErrorLogger.log(string)
            KeyValueStore.putString("VERIFY_PARAM_DATA_KEY", verifyParamData)
        }

        /**
         * Returns the in-memory value if present; otherwise it returns the stored one, or an empty
         * string when nothing was stored.
         */
        @JavascriptInterface
        fun getVerifyParamDataFromApp(): String {
            // only a fallback to the stored value marks the data as requested
            return verifyParamData ?: run {
                dataRequested = true
                KeyValueStore.getString("VERIFY_PARAM_DATA_KEY", "") ?: ""
            }
        }

        @JavascriptInterface
        fun logout() {
            // Clears both the view model's and the session's login state, then opens
            // "/login/login" in a cleared new task before finishing this screen.
            viewModel.logout()
            UserSession.logout()
            ARouter.getInstance()
                .build("/login/login")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation()
            activity.finish()
        }
    }

}
