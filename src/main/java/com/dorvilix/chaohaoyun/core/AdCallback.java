/*
 * Callback contract with three no-argument hooks, for a load, a failure and a close.
 */
package com.dorvilix.chaohaoyun.core;

public interface AdCallback {
    void onLoaded();

    void onFailed();

    void onClosed();
}
