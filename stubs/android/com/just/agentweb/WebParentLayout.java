/*
 * Stand-in for AgentWeb's WebParentLayout (com.just.agentweb): the FrameLayout that holds the
 * WebView, its progress line and its error view.
 */
package com.just.agentweb;

import android.content.Context;
import android.widget.FrameLayout;

public class WebParentLayout extends FrameLayout {

    public WebParentLayout(Context context) {
        super(context);
    }
}
