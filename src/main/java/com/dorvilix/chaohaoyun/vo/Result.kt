/*
 * Success carries data, while Error carries a message and a code that defaults to 500.
 */
package com.dorvilix.chaohaoyun.vo

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: String, val code: Int? = 500) : Result<Nothing>()
}
