/*
 * Pairs an optional payload with a Status and an optional message. The companion factories set the
 * status to SUCCESS, ERROR or LOADING, and only error fills in the message.
 */
package com.dorvilix.chaohaoyun.network.vo

import com.dorvilix.chaohaoyun.vo.Status

data class Result<T>(
    val status: Status,
    val data: T?,
    val message: String?
) {
    companion object {
        fun <T> success(data: T?): Result<T> {
            return Result(Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String, data: T?): Result<T> {
            return Result(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T?): Result<T> {
            return Result(Status.LOADING, data, null)
        }
    }
}
