/*
 * Result of an asynchronous database operation: onSuccess with its result (null for a delete),
 * or onFailed with an Error that carries the failure's message.
 */
package com.dorvilix.chaohaoyun.core;

public interface OperationCallback {

    void onSuccess(Object result);

    void onFailed(Error error);
}
