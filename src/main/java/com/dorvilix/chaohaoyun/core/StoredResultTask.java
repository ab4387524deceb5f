/*
 * Task whose execute looks up a result, stores it in lastResult and passes it to deliver only on
 * success, returning that success flag.
 */
package com.dorvilix.chaohaoyun.core;

/**
 * 从仓库查询结果的任务，查询成功时把结果交给仓库处理。
 */
public class StoredResultTask extends TaskRunner.Task {
    public final ResultStore repository;
    public LookupResult lastResult;

    public StoredResultTask(ResultStore repository, String dataSource, TaskRunner.Callback callback) {
        super(dataSource, callback);
        this.repository = repository;
    }

    @Override
    public final boolean execute() {
        // The cast requires repository to be a BaseResultStore; any other ResultStore makes
        // execute throw ClassCastException.
        LookupResult result = repository.lookup(((BaseResultStore) repository).source.key);
        lastResult = result;
        if (result.success) {
            repository.deliver(result);
        }
        return lastResult.success;
    }
}
