/*
 * Builds a WebView that configures itself on construction: it turns on JavaScript and automatic
 * image loading, allows mixed content in compatibility mode, and attaches a WebViewEventClient
 * bound to this view.
 */
package com.sollalin.mob.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvilix.chaohaoyun.core.Logger;
import com.dorvilix.chaohaoyun.core.WebViewEventClient;

public class AdvistaWebView extends WebView {
    public AdvistaWebView(@NonNull Context context) {
        // Delegates with null attributes so views created in code get the same setup as inflated
        // ones.
        this(context,null);
    }

    public AdvistaWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A failure here is logged rather than thrown, so construction still completes with
        // whatever settings were applied before it.
        try {
            WebSettings webSettings = getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            setWebViewClient(new WebViewEventClient(this));
        } catch (Exception exception) {
            Logger.INSTANCE.log("AdvistaWebView",exception);
        }
    }
}
