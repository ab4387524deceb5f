/*
 * Counts the process's open file descriptors by listing /proc/self/fd and reports whether more
 * hardware bitmaps may be allocated. checkAllowed recounts only when shouldCheck fires, then
 * caches the answer in canAllocate and returns it until the next recount. A count at or above
 * MAX_FDS blocks allocation and logs a warning if the logger accepts WARN.
 */
package com.dorvilix.chaohaoyun.core

import coil.util.Logger

import android.os.SystemClock
import android.util.Log
import androidx.annotation.WorkerThread
import java.io.File

internal object FileDescriptorCounter {

    private val FD_DIR = File("/proc/self/fd")
    private const val CHECK_EVERY = 30
    private const val CHECK_EVERY_MILLIS = 30 * 1000L
    private const val MAX_FDS = 800

    /**
     * Starting at CHECK_EVERY makes the very first call recount.
     */
    private var checkCount = CHECK_EVERY
    private var lastCheckTime: Long = SystemClock.uptimeMillis()
    private var canAllocate = true


    // Descriptors are recounted only every CHECK_EVERY calls or after CHECK_EVERY_MILLIS.
    fun shouldCheck(): Boolean {
        // With ||, checkCount grows on every call, and the time test runs only when the count test
        // fails.
        return checkCount++ >= CHECK_EVERY ||
                SystemClock.uptimeMillis() > lastCheckTime + CHECK_EVERY_MILLIS
    }

    @Synchronized
    @WorkerThread
    internal fun checkAllowed(logger: Logger?): Boolean {
        if (shouldCheck()) {
            checkCount = 0
            lastCheckTime = SystemClock.uptimeMillis()


            // A null listing counts as zero descriptors, which allows allocation.
            val numFds = (FD_DIR.list() ?: emptyArray()).size
            canAllocate = numFds < MAX_FDS

            if (!canAllocate && logger != null && logger.level <= Log.WARN) {
                logger.log(
                    "FileDescriptorCounter", Log.WARN,
                    "Unable to allocate more hardware bitmaps. Number of used file descriptors: $numFds",
                    null
                )
            }
        }
        return canAllocate
    }
}
