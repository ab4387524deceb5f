/*
 * A listener that a ListenerRegistry holds once addListener has been called with it.
 */
package com.dorvilix.chaohaoyun.core;

public interface RegisteredListener {
}
