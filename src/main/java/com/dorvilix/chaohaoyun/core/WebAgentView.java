/*
 * Subclass of g from com.just.agentweb that adds nothing of its own.
 */
package com.dorvilix.chaohaoyun.core;

public class WebAgentView extends com.just.agentweb.g {
}
