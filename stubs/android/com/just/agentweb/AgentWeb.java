/*
 * Stand-in for AgentWeb (com.just.agentweb, not served by Maven Central): holds one WebView inside
 * a WebParentLayout that it adds to the given parent, with JavaScript on, an optional progress
 * line along its top and an optional error view shown when the main page fails to load. The
 * builder chain is with(activity).setAgentWebParent(..).useDefaultIndicator(..) and the common
 * options, then createAgentWeb().ready() and get() or go(url). The common option b() is one whose
 * meaning its callers don't show: it is taken and changes nothing.
 */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import org.json.JSONObject;

/**
 * Unlike AgentWeb, which applies a longer list of default WebView settings itself, this stub turns
 * on only JavaScript and DOM storage and leaves every other setting at the WebView's defaults.
 */
public class AgentWeb {
    private final WebView webView;
    private final ProgressBar indicator;
    private final View errorView;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private AgentWeb(CommonBuilder builder) {
        Activity activity = builder.activity;
        WebParentLayout parentLayout = new WebParentLayout(activity);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        parentLayout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (builder.errorLayout != 0) {
            errorView = LayoutInflater.from(activity).inflate(builder.errorLayout, parentLayout, false);
            errorView.setVisibility(View.GONE);
            View retry = builder.errorClickId == -1 ? errorView : errorView.findViewById(builder.errorClickId);
            if (retry != null) retry.setOnClickListener(v -> webView.reload());
            parentLayout.addView(errorView);
        } else {
            errorView = null;
        }
        if (builder.indicatorColor != null) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            int height = (int) (activity.getResources().getDisplayMetrics().density * 3);
            parentLayout.addView(indicator, new FrameLayout.LayoutParams(-1, height));
        } else {
            indicator = null;
        }
        WebViewClient client = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
        client.owner = this;
        webView.setWebViewClient(client);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (indicator != null) {
                    indicator.setProgress(progress);
                    indicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
        builder.parent.addView(parentLayout, builder.layoutParams);
    }

    public static AgentWebBuilder with(Activity activity) {
        return new AgentWebBuilder(activity);
    }

    void showError(boolean show) {
        if (errorView != null) errorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public AgentWebSettings getAgentWebSettings() {
        return new AgentWebSettings();
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public class JsInterfaceHolder {
        @SuppressLint("JavascriptInterface")
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class AgentWebSettings {
        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    }

    public class UrlLoader {
        public void loadUrl(String url) {
            webView.post(() -> webView.loadUrl(url));
        }
    }

    public class JsAccessEntrace {
        /** Calls the page's function by name, each parameter passed as a JavaScript string. */
        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            for (int i = 0; params != null && i < params.length; i++) {
                if (i > 0) js.append(',');
                js.append(params[i] == null ? "null" : JSONObject.quote(params[i]));
            }
            String script = js.append(')').toString();
            webView.post(() -> webView.evaluateJavascript(script, null));
        }
    }

    public class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    public static class AgentWebBuilder {
        private final Activity activity;

        AgentWebBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder common;

        IndicatorBuilder(CommonBuilder common) {
            this.common = common;
        }

        public CommonBuilder useDefaultIndicator() {
            return useDefaultIndicator(Color.rgb(0x1E, 0x6F, 0xE8));
        }

        public CommonBuilder useDefaultIndicator(int color) {
            common.indicatorColor = color;
            return common;
        }
    }

    public static class CommonBuilder {
        final Activity activity;
        final ViewGroup parent;
        final ViewGroup.LayoutParams layoutParams;
        Integer indicatorColor;
        int errorLayout;
        int errorClickId = -1;
        WebViewClient webViewClient;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        /** The layout shown when the main page fails; a tap on clickId (-1: the whole view) reloads. */
        public CommonBuilder setMainFrameErrorView(int layoutId, int clickId) {
            errorLayout = layoutId;
            errorClickId = clickId;
            return this;
        }

        public CommonBuilder b() {
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(this);
        }
    }

    public static class PreAgentWeb {
        private final CommonBuilder builder;
        private AgentWeb agentWeb;

        PreAgentWeb(CommonBuilder builder) {
            this.builder = builder;
        }

        public PreAgentWeb ready() {
            if (agentWeb == null) agentWeb = new AgentWeb(builder);
            return this;
        }

        public AgentWeb get() {
            return ready().agentWeb;
        }

        public AgentWeb go(String url) {
            AgentWeb web = get();
            if (url != null) web.getUrlLoader().loadUrl(url);
            return web;
        }
    }
}
