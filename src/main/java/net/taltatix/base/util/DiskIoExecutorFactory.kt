/*
 * Each invoke returns a new single-thread executor, whose tasks run one at a time in submission
 * order.
 */
package net.taltatix.base.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal object DiskIoExecutorFactory : () -> ExecutorService {
    override fun invoke(): ExecutorService {
        return Executors.newSingleThreadExecutor()
    }
}
