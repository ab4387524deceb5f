/*
 * State of a data request as a flow hands it on: loading, the data, or the error.
 */
package com.dorvilix.chaohaoyun.core

sealed class DataResult<out T> {
    object Loading : DataResult<Nothing>()

    data class Success<out T>(val data: T) : DataResult<T>()

    data class Error(val throwable: Throwable) : DataResult<Nothing>()
}
