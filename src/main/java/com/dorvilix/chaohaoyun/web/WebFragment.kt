/*
 * Shows a web page in an AgentWeb container inside the fragment_web layout. instance puts the
 * address and options in the arguments: the progress indicator, pull to reload, and the app's
 * request headers for the page (the "Android" bridge, whose callAndroid answers them). When the
 * page's main frame fails to load, the default address (a page in the app's assets) is shown
 * instead. Subclasses may load their own address through agentWeb once the view is created.
 */
package com.dorvilix.chaohaoyun.web

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dorvilix.chaohaoyun.web.databinding.FragmentWebBinding
import com.dorvilix.chaohaoyun.web.interfaces.AndroidInterface
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient

open class WebFragment : Fragment() {

    private var binding: FragmentWebBinding? = null

    /** Built in onViewCreated, so it can be used from there on. */
    lateinit var agentWeb: AgentWeb

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentWebBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val args = arguments ?: Bundle()
        val defaultUrl = args.getString("web_default_url_key")
        val parent = AgentWeb.with(requireActivity())
            .setAgentWebParent(binding.llContent, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val builder = if (args.getBoolean("web_is_need_indicator_key", true)) {
            parent.useDefaultIndicator()
        } else {
            parent.useDefaultIndicator(Color.TRANSPARENT)
        }
        agentWeb = builder
            .setWebViewClient(object : WebViewClient() {
                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    super.onReceivedError(view, request, error)
                    // Only a failed page falls back, not a failed image or script within it.
                    if (request.isForMainFrame && !defaultUrl.isNullOrEmpty() && request.url.toString() != defaultUrl) {
                        view.loadUrl(defaultUrl)
                    }
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    binding.srlContent.isRefreshing = false
                }
            })
            .createAgentWeb()
            .ready()
            .get()
        if (args.getBoolean("web_is_need_header", false)) {
            agentWeb.jsInterfaceHolder.addJavaObject("Android", AndroidInterface(requireActivity()))
        }
        binding.srlContent.isEnabled = args.getBoolean("web_is_need_refresh", false)
        binding.srlContent.setOnRefreshListener { agentWeb.webCreator.webView.reload() }
        val url = args.getString("web_url_key").orEmpty()
        if (url.isNotEmpty()) {
            agentWeb.urlLoader.loadUrl(url)
        } else if (!defaultUrl.isNullOrEmpty()) {
            agentWeb.urlLoader.loadUrl(defaultUrl)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        fun instance(
            url: String,
            needIndicator: Boolean,
            needRefresh: Boolean,
            needHeader: Boolean,
            defaultUrl: String?
        ) = WebFragment().apply {
            arguments = bundleOf(
                "web_url_key" to url,
                "web_is_need_indicator_key" to needIndicator,
                "web_is_need_refresh" to needRefresh,
                "web_is_need_header" to needHeader,
                "web_default_url_key" to defaultUrl
            )
        }
    }
}
