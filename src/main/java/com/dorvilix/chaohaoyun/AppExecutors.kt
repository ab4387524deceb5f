/*
 * Holds app-wide executors, each created lazily on first use: one thread for disk work, three
 * pooled threads for network work, and a main-thread executor.
 */
package com.dorvilix.chaohaoyun

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object AppExecutors {

    /**
     * 磁盘 IO 操作，单线程执行
     */
    val diskIO: Executor by lazy { Executors.newSingleThreadExecutor() }

    /**
     * 网络 操作
     */
    val networkIO by lazy { Executors.newFixedThreadPool(3) }

    /**
     * 主线程
     */
    val mainThread: Executor by lazy {
        MainThreadExecutor()
    }

    /**
     * 主线程执行器
     */
    class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            // Posting to the main looper queues the command to run later on the UI thread, even
            // when execute is called from that thread.
            handler.post(command)
        }
    }
}
