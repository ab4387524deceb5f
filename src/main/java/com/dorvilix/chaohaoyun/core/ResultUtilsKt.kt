/*
 * Wraps a throwable in a Result failure, and rethrows it from one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvilix.chaohaoyun.core

fun createFailure(exception: Throwable): Any {
    return Result.Failure(exception)
}

fun throwOnFailure(result: Any?) {
    if (result is Result.Failure) throw result.exception
}
