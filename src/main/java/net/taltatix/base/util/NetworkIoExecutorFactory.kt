/*
 * Each invoke creates a new pool of three fixed threads, so at most three submitted tasks run at
 * once.
 */
package net.taltatix.base.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal object NetworkIoExecutorFactory : () -> ExecutorService {
    override fun invoke(): ExecutorService {
        return Executors.newFixedThreadPool(3)
    }
}
