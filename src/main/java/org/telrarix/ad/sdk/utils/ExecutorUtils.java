/*
 * The in-house ad SDK's background thread, for downloads that must not block the main thread.
 */
package org.telrarix.ad.sdk.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorUtils {
    public static final Executor SINGLE = Executors.newSingleThreadExecutor();

    private ExecutorUtils() {
    }
}
