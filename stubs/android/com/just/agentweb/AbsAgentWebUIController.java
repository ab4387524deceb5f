/*
 * Stand-in for AgentWeb's page UI controller (com.just.agentweb, not served by Maven Central): what
 * a page's alerts, confirms, prompts, errors, permission requests, messages and SSL errors show.
 * getDelegate gives the plain controller: alerts and messages as toasts, confirms and prompts as
 * dialogs on the bound activity, SSL errors and permission requests refused, page errors left to
 * AgentWeb's error view.
 */
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

public abstract class AbsAgentWebUIController {
    private AbsAgentWebUIController delegate;

    protected AbsAgentWebUIController getDelegate() {
        if (delegate == null) delegate = new PlainController();
        return delegate;
    }

    public abstract void bindParentLayout(WebParentLayout parentLayout, Activity activity);

    public abstract void onPrompt(String message, Handler.Callback callback);

    public abstract void onAlert(WebView webView, String url, String message);

    public abstract void onJsConfirm(WebView webView, String url, String message, JsResult jsResult);

    public abstract void onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult promptResult);

    public abstract void onPageError(WebView webView, int code, String description, String url);

    public abstract void onPagePrompt(WebView webView, String message, Handler.Callback callback);

    public abstract void onPermissionRequest(PermissionRequest request);

    public abstract void onPermissionsResult(String[] permissions, String message, String action);

    public abstract void onReset();

    public abstract void onShowMessage(String message, String detail);

    public abstract void onSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError);

    private static final class PlainController extends AbsAgentWebUIController {
        private Activity activity;

        @Override
        public void bindParentLayout(WebParentLayout parentLayout, Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onPrompt(String message, Handler.Callback callback) {
            onPagePrompt(null, message, callback);
        }

        @Override
        public void onAlert(WebView webView, String url, String message) {
            if (webView != null) Toast.makeText(webView.getContext(), message, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
            if (activity == null) {
                jsResult.cancel();
                return;
            }
            new AlertDialog.Builder(activity).setMessage(message)
                    .setPositiveButton(android.R.string.ok, (d, w) -> jsResult.confirm())
                    .setNegativeButton(android.R.string.cancel, (d, w) -> jsResult.cancel())
                    .setOnCancelListener(d -> jsResult.cancel()).show();
        }

        @Override
        public void onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult promptResult) {
            if (activity == null) {
                promptResult.cancel();
                return;
            }
            EditText input = new EditText(activity);
            input.setText(defaultValue);
            new AlertDialog.Builder(activity).setMessage(message).setView(input)
                    .setPositiveButton(android.R.string.ok, (d, w) -> promptResult.confirm(input.getText().toString()))
                    .setNegativeButton(android.R.string.cancel, (d, w) -> promptResult.cancel())
                    .setOnCancelListener(d -> promptResult.cancel()).show();
        }

        @Override
        public void onPageError(WebView webView, int code, String description, String url) {
        }

        @Override
        public void onPagePrompt(WebView webView, String message, Handler.Callback callback) {
            if (activity == null) return;
            new AlertDialog.Builder(activity).setMessage(message)
                    .setPositiveButton(android.R.string.ok, (d, w) -> callback.handleMessage(Message.obtain(null, 1)))
                    .setNegativeButton(android.R.string.cancel, (d, w) -> callback.handleMessage(Message.obtain(null, -1)))
                    .show();
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            request.deny();
        }

        @Override
        public void onPermissionsResult(String[] permissions, String message, String action) {
            if (activity != null) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onReset() {
        }

        @Override
        public void onShowMessage(String message, String detail) {
            if (activity != null) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            sslErrorHandler.cancel();
        }
    }
}
