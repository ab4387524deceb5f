/*
 * Runs SQLite deletes off the calling thread on one shared single-thread executor. deleteAsync
 * wraps its arguments in a DeleteTask and submits it. The task deletes the matching rows, then
 * calls onSuccess with null or onFailed with an Error carrying the message. Tasks run one at a
 * time, in submission order.
 */
package com.dorvilix.chaohaoyun.core;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DbOperator {
    public final ThreadPoolExecutor executor;
    public static final DbOperator INSTANCE = new DbOperator();

    public DbOperator() {
        // 队列容量
        final int BLOCKING_QUEUE_CAPACITY = 10;
        // 队列中的任务处理完成后的最大闲置时间
        final long IDLE_TIMEOUT = 60;
        // 线程池拒绝请求策略
        final TaskRejectedHandler REJECTION_POLICY = new TaskRejectedHandler();

        ArrayBlockingQueue<Runnable> blockingQueue = new ArrayBlockingQueue<>(BLOCKING_QUEUE_CAPACITY);
        // One core thread and one maximum thread with a queue of 10 mean one delete runs while ten
        // wait. A further submission goes to TaskRejectedHandler. The 60-second keep-alive does
        // not end the core thread.
        this.executor = new ThreadPoolExecutor(1, 1, IDLE_TIMEOUT, TimeUnit.SECONDS, blockingQueue, REJECTION_POLICY);
    }

    /**
     * Returns the instance built during class initialization.
     */
    public synchronized static DbOperator getInstance() {
        return INSTANCE;
    }


    public void deleteAsync(SQLiteDatabase database, String table, String whereClause, final OperationCallback callback) {
        try {
            DeleteTask task = new DeleteTask(database, table, whereClause, callback);
            // submit wraps the task in a future, so anything escaping run would be held there and
            // not thrown here.
            executor.submit(task);
        } catch (Throwable throwable) {
            SdkLog.logError("DBOperator delete error: ", throwable);
            callback.onFailed(new Error(throwable.getMessage()));
        }
    }

    public class DeleteTask implements Runnable {
        public final SQLiteDatabase database;
        public final String table;
        public final String whereClause;

        public final OperationCallback callback;


        public DeleteTask(SQLiteDatabase database, String table, String whereClause, OperationCallback callback) {
            this.table = table;
            this.database = database;
            this.whereClause = whereClause;
            this.callback = callback;

        }

        @Override
        public void run() {
            try {
                // A null whereClause deletes every row of the table, and no selection arguments
                // are bound.
                database.delete(table, whereClause, null);
                if (callback != null) {
                    callback.onSuccess(null);
                }
            } catch (Throwable throwable) {
                if (callback != null) {
                    callback.onFailed(new Error(throwable.getMessage()));
                }
            }
        }
    }


}
