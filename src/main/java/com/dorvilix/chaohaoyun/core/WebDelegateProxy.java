/*
 * Forwards every web page callback to the controller that getDelegate() returns and adds no logic
 * of its own. The callbacks cover parent layout binding, JavaScript alerts, confirms and prompts,
 * page errors, permission requests and results, messages, resets and SSL errors. getDelegate() is
 * called afresh in each callback, so whichever delegate it returns at that moment handles the
 * event. create() hands callers the proxy typed as the base AbsAgentWebUIController.
 */
package com.dorvilix.chaohaoyun.core;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Handler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebUIController;
import com.just.agentweb.WebParentLayout;

/** 将所有回调转交给 getDelegate() 返回的实例。 */
public class WebDelegateProxy extends AbsAgentWebUIController {

    /**
     * Builds a new proxy on every call, so callers never share an instance.
     */
    public static AbsAgentWebUIController create() {
        return new WebDelegateProxy();
    }

    @Override
    public void bindParentLayout(final WebParentLayout parentLayout, final Activity activity) {
        getDelegate().bindParentLayout(parentLayout, activity);
    }

    @Override
    public void onPrompt(final String message, final Handler.Callback callback) {
        getDelegate().onPrompt(message, callback);
    }

    @Override
    public void onAlert(final WebView webView, final String url, final String message) {
        getDelegate().onAlert(webView, url, message);
    }

    @Override
    public void onJsConfirm(final WebView webView, final String url, final String message, final JsResult jsResult) {
        // The JsResult goes to the delegate as is, so whether the dialog is confirmed or cancelled
        // rests with that delegate.
        getDelegate().onJsConfirm(webView, url, message, jsResult);
    }

    @Override
    public void onJsPrompt(final WebView webView, final String url, final String message, final String defaultValue, final JsPromptResult promptResult) {
        getDelegate().onJsPrompt(webView, url, message, defaultValue, promptResult);
    }

    @Override
    public void onPageError(final WebView webView, int code, final String description, final String url) {
        getDelegate().onPageError(webView, code, description, url);
    }

    @Override
    public void onPagePrompt(final WebView webView, final String message, final Handler.Callback callback) {
        getDelegate().onPagePrompt(webView, message, callback);
    }

    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        getDelegate().onPermissionRequest(request);
    }

    @Override
    public void onPermissionsResult(final String[] permissions, final String message, final String action) {
        getDelegate().onPermissionsResult(permissions, message, action);
    }

    @Override
    public void onReset() {
        getDelegate().onReset();
    }

    @Override
    public void onShowMessage(final String message, final String detail) {
        getDelegate().onShowMessage(message, detail);
    }

    @Override
    public void onSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError sslError) {
        // The SslErrorHandler is passed on untouched, so the delegate alone decides whether
        // loading proceeds or is cancelled.
        getDelegate().onSslError(webView, sslErrorHandler, sslError);
    }
}
