/*
 * Runs LauncherTasks.Task objects on a three-thread pool through a singleton shared across the
 * process. submit wraps each task in a LauncherTaskRunnable and hands it to the pool, and cancel
 * asks the pool's queue to drop a waiting task. Both methods are synchronized on the instance.
 */
package com.dorvilix.chaohaoyun.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class TaskLauncher {

    public final LauncherTaskQueue launcher;
    public TaskLauncher() {
        launcher = new LauncherTaskQueue();
    }

    public static class LauncherHolder {

        public static final TaskLauncher INSTANCE;

        static {
            // Runs once, on the first getInstance call: it builds the instance and registers a
            // DefaultTaskHandler with TaskHandlerRegistry.
            INSTANCE = new TaskLauncher();
            TaskHandlerRegistry.getInstance().register(new DefaultTaskHandler());
        }

        public static TaskLauncher getInstance() {
            return INSTANCE;
        }
    }

    public static TaskLauncher getInstance() {
        return LauncherHolder.getInstance();
    }

    public synchronized void cancel(LauncherTasks.Task task) {
        launcher.removeTask(task);
    }

    /**
     * Queues the task on the launcher pool.
     *
     * @param task task to start
     */
    public synchronized void submit(LauncherTasks.Task task) {
        launcher.execute(task);
    }

    /**
     * Runnable that starts a wrapped {@link LauncherTasks.Task}.
     */
    public static class LauncherTaskRunnable implements Runnable {
        public final LauncherTasks.Task task;
        public boolean started;

        public LauncherTaskRunnable(LauncherTasks.Task task) {
            this.task = task;
            this.started = false;
        }

        @Override
        public boolean equals(Object o) {
            // Matches this runnable itself, or the wrapped task object by identity.
            return super.equals(o) || o == task;
        }

        @Override
        public void run() {
            // skip tasks flagged as started
            if (started) {
                return;
            }
            task.start();
        }
    }

    /**
     * Runs {@link LauncherTasks.Task}s on a pool of three threads.
     */
    public static class LauncherTaskQueue {
        public ThreadPoolExecutor executor;
        public java.util.concurrent.LinkedBlockingQueue<Runnable> queue;

        public LauncherTaskQueue() {
            init();
        }

        public final void init() {
            queue = new LinkedBlockingQueue<>();
            // The same queue object is passed to ThreadPoolFactory and later read by removeTask.
            executor = ThreadPoolFactory.newExecutor(3, queue, "LauncherTask");
        }

        public void execute(LauncherTasks.Task task) {
            executor.execute(new LauncherTaskRunnable(task));
        }

        public void removeTask(LauncherTasks.Task task) {
            // Removal touches only the queue; a task a thread has already taken is not stopped.
            for (java.util.Iterator<Runnable> it = queue.iterator(); it.hasNext();) {
                if (it.next().equals(task)) {
                    it.remove();
                    break;
                }
            }
        }
    }
}
