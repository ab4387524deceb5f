/*
 * Stand-in for the JT ad SDK's WebViewEventClient (com.sollalin.mob; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served. The web client of the SDK's ad pages: pages load inside the view.
 */
package com.dorvilix.chaohaoyun.core;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewEventClient extends WebViewClient {
    private final WebView webView;

    public WebViewEventClient(WebView webView) {
        this.webView = webView;
    }
}
