/*
 * Serves as a no-argument function that builds a new MainThreadExecutor on every call.
 */
package net.taltatix.base.util

import com.dorvilix.chaohaoyun.AppExecutors.MainThreadExecutor

internal object MainThreadFactory : () -> MainThreadExecutor {
    override fun invoke(): MainThreadExecutor {
        return MainThreadExecutor()
    }
}
