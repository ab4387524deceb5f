/*
 * Stand-in for a Baidu OAuth SDK internal (com.baidu.oauth.sdkbqt.auth.i, not served by Maven
 * Central): the SDK's authorisation web view, as the app's copies AuthSuccessHandler and
 * ViewVisibilityTask use it. b gives the page address for an authorisation payload, which here is
 * the payload itself; the loading and content views that M and I give are the ones set on it,
 * none unless set.
 */
package com.baidu.oauth.sdkbqt.auth;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public class i extends WebView {
    View loadingView;
    View contentView;

    public i(Context context) {
        super(context);
    }

    public static String b(i owner, String payload) {
        return payload;
    }

    public static View M(i owner) {
        return owner.loadingView;
    }

    public static View I(i owner) {
        return owner.contentView;
    }
}
