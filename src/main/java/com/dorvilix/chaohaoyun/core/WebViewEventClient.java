/*
 * The ad web view's client: web pages open in the view itself, any other link (an app's deep
 * link, a market or phone link) is handed to the app that takes it, and is dropped when none does.
 */
package com.dorvilix.chaohaoyun.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewEventClient extends WebViewClient {
    private final WebView webView;

    public WebViewEventClient(WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            webView.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.INSTANCE.log("WebViewEventClient", "no app opens " + uri);
        }
        return true;
    }
}
