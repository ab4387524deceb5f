/*
 * Stand-in for AgentWeb's page client (com.just.agentweb, not served by Maven Central): an
 * android.webkit.WebViewClient that shows its AgentWeb's error view when the main page fails to
 * load and hides it when a page starts.
 */
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb owner;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (owner != null) owner.showError(false);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (owner != null && request.isForMainFrame()) owner.showError(true);
    }
}
