/*
 * Change listener that, on success, passes the result's payload together with authWebView to the
 * static b method of authWebView's type, and loads the returned string into authWebView.
 */
package com.dorvilix.chaohaoyun.core;

/**
 * Loads the URL built from a successful result into the auth web view.
 */
public class AuthSuccessHandler extends ChangeNotifier {

    public final com.baidu.oauth.sdkbqt.auth.i authWebView;

    public AuthSuccessHandler(com.baidu.oauth.sdkbqt.auth.i authWebView) {
        this.authWebView = authWebView;
    }

    public void loadAuthUrl(AuthUrlResult result) {
        authWebView.loadUrl(com.baidu.oauth.sdkbqt.auth.i.b(authWebView, result.payload));
    }

    @Override
    public void onSuccess(CallResult result) {
        // Any CallResult that is not an AuthUrlResult throws ClassCastException here.
        loadAuthUrl((AuthUrlResult) result);
    }
}
