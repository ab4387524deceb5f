/*
 * Callback pair reporting that initialization succeeded, or that it failed with an int code and a
 * message.
 */
package com.dorvilix.chaohaoyun.core;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailed(int code, String message);
}
