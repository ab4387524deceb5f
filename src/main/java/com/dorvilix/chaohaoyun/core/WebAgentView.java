/*
 * Subclass of com.just.agentweb.WebViewClient that adds nothing of its own.
 */
package com.dorvilix.chaohaoyun.core;

public class WebAgentView extends com.just.agentweb.WebViewClient {
}
