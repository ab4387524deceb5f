/*
 * The outcome of an operation: Success carries data, while Error and EnclosureError carry a
 * message and a code that defaults to -1 and 500.
 */
package com.dorvilix.chaohaoyun.vo

sealed class ExpandResult<out T> {
    data class Success<out T>(val data: T) : ExpandResult<T>()

    data class Error(val exception: String, val code: Int? = -1) :
        ExpandResult<Nothing>()

    data class EnclosureError(val exception: String, val code: Int? = 500) :
        ExpandResult<Nothing>()
}
