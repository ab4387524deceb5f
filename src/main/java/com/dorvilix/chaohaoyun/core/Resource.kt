/*
 * State of a data request as a flow hands it on: loading, the data, or the error.
 */
package com.dorvilix.chaohaoyun.core

sealed class Resource<out T> {
    object Loading : Resource<Nothing>()

    data class Success<out T>(val data: T) : Resource<T>()

    data class Error(val throwable: Throwable) : Resource<Nothing>()
}
