/*
 * What DbOperator's pool does with a task that finds its queue full: it logs the task and refuses
 * it with a RejectedExecutionException, which reaches the submitter.
 */
package com.dorvilix.chaohaoyun.core;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class TaskRejectedHandler implements RejectedExecutionHandler {

    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        SdkLog.log("task rejected, queue full: " + task);
        throw new RejectedExecutionException("Task " + task + " rejected from " + executor);
    }
}
