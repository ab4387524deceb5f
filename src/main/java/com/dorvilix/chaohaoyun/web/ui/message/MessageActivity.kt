/*
 * Shows a message page inside an AgentWeb container, choosing the address from the intent's
 * messageType, sender, category and senderAppCode extras. initView hides the title bar, sets up
 * the system bars and builds the container. init then shows loading and loads the chosen URL, so
 * it depends on initView having run first. The back key is routed to the page.
 */
package com.dorvilix.chaohaoyun.web.ui.message

import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.CoreActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.web.databinding.ActivityWebBinding
import com.dorvilix.chaohaoyun.web.interfaces.AndroidInterface
import com.dorvilix.chaohaoyun.web.interfaces.AudioRecorderInterface
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.dorvilix.chaohaoyun.core.WebAgentView
import com.dorvilix.chaohaoyun.core.buildMessageDetailUrl
import com.dorvilix.chaohaoyun.core.buildMessageIndexUrl
import com.dorvilix.chaohaoyun.core.buildChyServiceUrl
import com.dorvilix.chaohaoyun.core.buildChyServiceUrlFromPush

import net.taltatix.base.contract.registerPermissionContract

@Route(path = "/web/MessageWebActivity")
class MessageActivity : CoreActivity<ActivityWebBinding>() {
    /**
     * Stays null until initWebView finishes setup; init and onBackPressed use safe calls, so
     * before that they do nothing.
     */
    var agentWeb: AgentWeb? = null

    private fun initImmersionBar() {
        toolbar?.visibility = View.GONE
        ImmersionBar.with(this)
            .transparentStatusBar() // 透明状态栏
            .navigationBarColor(R.color.white) // 设置导航栏颜色
            .keyboardEnable(true)
            .init()
    }

    private fun initWebView() {
        // The container fills binding.baseContent at match-parent size, and its
        // page-finished callback hides the loading indicator that init shows.
        val agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.baseContent, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setMainFrameErrorView(R.layout.commom_empty_recycler_view, -1)
            .b()
            .setWebViewClient(object : WebAgentView() {
                override fun onPageFinished(view: WebView, url: String) {
                    dismissLoadingDialog()
                }
            })
            .createAgentWeb()
            .ready()
            .get()
        agentWeb.jsInterfaceHolder?.apply {
            // The audio recorder object receives this activity, its lifecycleScope and the same
            // AgentWeb instance being configured.
            addJavaObject("AudioRecorder", AudioRecorderInterface(this@MessageActivity, lifecycleScope, agentWeb))
            addJavaObject("Android", AndroidInterface(this@MessageActivity))
        }
        agentWeb.agentWebSettings?.webSettings?.apply {
            // Disables the WebView cache, so each load fetches the page from the network.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        this.agentWeb = agentWeb
    }
    /**
     * Missing sender or category extras are passed on as empty strings rather than null.
     */
    fun getCategoryUrl():String = buildMessageDetailUrl(
        intent.getStringExtra("sender")?:"",
        intent.getStringExtra("category")?:""
    )

    fun getMessageUrl():String {
        // For example, messageType "2" loads the system message page, while a missing extra or "4"
        // falls through to the message index.
        return when (intent.getStringExtra("messageType")) {
            "1" -> getCategoryUrlBySender()
            "2" -> getSystemMessageUrl()
            "3" -> getCategoryUrl()
            else -> buildMessageIndexUrl()
        }
    }
    fun getSystemMessageUrl(): String = buildChyServiceUrlFromPush(true)

    fun getCategoryUrlBySender(): String =
        buildChyServiceUrl(intent.getStringExtra("sender")?:"", intent.getStringExtra("senderAppCode")?:"")

    override fun init() {
        registerPermissionContract()
        showLoadingDialog(true)
        agentWeb?.urlLoader?.loadUrl(getMessageUrl())

    }

    override fun initView() {
        initImmersionBar()
        initWebView()
    }

    // 返回交给网页处理
    override fun onBackPressed() {
        // super is never called here, so the back key never closes the activity directly.
        agentWeb?.jsAccessEntrace?.quickCallJs("handleAppSideSlipBack")
    }
}
