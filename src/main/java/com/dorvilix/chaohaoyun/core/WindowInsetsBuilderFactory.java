/*
 * Creates an empty WindowInsets.Builder, a type available from API 29.
 */
package com.dorvilix.chaohaoyun.core;

import android.view.WindowInsets;

public final class WindowInsetsBuilderFactory {
    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }
}
