/*
 * Hands out lazily created executors shared across the process. Each getter uses double-checked
 * locking on the class together with a volatile field, so at most one executor is built per field
 * and other threads see it fully constructed. The pools differ only in thread count: four threads
 * for parallel work, and two independent single-thread pools whose tasks run one at a time in
 * submission order.
 */
package com.dorvilix.chaohaoyun.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Lazily created shared executors.
 */
public final class ExecutorPools {

    public static volatile Executor parallelExecutor;
    public static volatile Executor backgroundExecutor;
    public static volatile Executor secondaryExecutor;

    /**
     * An {@link Executor} with a fixed pool of four threads; idle threads time out.
     */
    public static Executor getParallelExecutor() {
        if (parallelExecutor == null) {
            synchronized (ExecutorPools.class) {
                if (parallelExecutor == null) {
                    // Core and maximum size are both four and the queue is unbounded, so extra
                    // tasks wait in the queue instead of adding threads.
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 4,
                            30, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                        public Thread newThread(@NonNull Runnable r) {
                            return new Thread(r);
                        }
                    });
                    // With core timeout enabled, threads exit after 30 ms idle and are recreated
                    // on the next task, so an idle pool holds no threads.
                    executor.allowCoreThreadTimeOut(true);
                    parallelExecutor = executor;
                }
            }
        }
        return parallelExecutor;
    }

    /**
     * A single-thread {@link Executor}; the idle thread times out.
     */
    public static Executor getBackgroundExecutor() {
        if (backgroundExecutor == null) {
            synchronized (ExecutorPools.class) {
                if (backgroundExecutor == null) {
                    // One thread draining a FIFO queue runs tasks strictly one after another.
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1,
                            30, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                        public Thread newThread(@NonNull Runnable r) {
                            return new Thread(r);
                        }
                    });
                    executor.allowCoreThreadTimeOut(true);
                    backgroundExecutor = executor;
                }
            }
        }
        return backgroundExecutor;
    }

    /**
     * A second, separate single-thread {@link Executor}; the idle thread times out.
     */
    public static Executor getSecondaryExecutor() {
        if (secondaryExecutor == null) {
            synchronized (ExecutorPools.class) {
                if (secondaryExecutor == null) {
                    // This pool is separate from the background pool, so its tasks do not wait
                    // behind background tasks.
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1,
                            30, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                        public Thread newThread(@NonNull Runnable r) {
                            return new Thread(r);
                        }
                    });
                    executor.allowCoreThreadTimeOut(true);
                    secondaryExecutor = executor;
                }
            }
        }
        return secondaryExecutor;
    }

    /**
     * Created eagerly when the class loads, unlike the three lazily built pools above.
     */
    public static final Executor defaultExecutor = new DefaultExecutor();

    public static Executor getDefaultExecutor() {
        return defaultExecutor;
    }
}
