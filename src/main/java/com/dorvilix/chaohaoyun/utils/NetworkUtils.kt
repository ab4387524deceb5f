/*
 * Each function runs a suspend call, turns its response into Result.Success or Result.Error based
 * on a status code, and converts any thrown Exception into an Error; a cancellation goes on to
 * the caller. The variants differ in which code counts as success and which payload is returned:
 * data, the whole response, rows and total, or user. In the status-style wrappers, code 401 calls
 * ModuleApplication.holder.loginOut before returning the Error.
 */
package com.dorvilix.chaohaoyun.utils

import com.dorvilix.chaohaoyun.base.ModuleApplication
import com.dorvilix.chaohaoyun.entity.TrackEntity
import com.dorvilix.chaohaoyun.entity.ZIMFacadeResponse
import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.vo.BaseUserInfoEntity
import com.dorvilix.chaohaoyun.vo.ListResponse
import com.dorvilix.chaohaoyun.vo.Result
import com.hwangjr.rxbus.RxBus
import kotlin.coroutines.cancellation.CancellationException

/**
 * Success wraps the whole response rather than an inner field; a non-200 code with a null message
 * gives an Error with empty text.
 */
suspend fun faceCenter(call: suspend () -> ZIMFacadeResponse): Result<ZIMFacadeResponse> {
    return try {
        val response = call.invoke()
        if (response.code == 200) {
            Result.Success(response)
        } else {
            Result.Error(response.message ?: "")
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        return Result.Error("请求失败" + e.message)
    }
}

/**
 * On 200 only data is unwrapped; any other code becomes an Error carrying msg, or empty text when
 * msg is null.
 */
suspend fun <T> fenceCenter(call: suspend () -> BaseEntity<T>): Result<T> {
    return try {
        val response = call.invoke()
        if (response.code == 200) {
            Result.Success(response.data)
        } else {
            Result.Error(response.msg ?: "")
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        Result.Error("请求失败" + e.message)
        return Result.Error("请求失败")
    }
}


suspend fun <T> statusCenter(call: suspend () -> BaseEntity<T>): Result<T> {
    return try {
        val response = call.invoke()
        when (response.code) {
            200 -> {
                Result.Success(response.data)
            }
            // 401: session expired, log the user out
            401 -> {
                // loginOut runs before the Error is built, so the caller receives the Error only
                // after the logout call has returned.
                ModuleApplication.holder.loginOut(response.msg)
                // Only this wrapper also posts on the "RX_BUS_LOGIN_OUT_TAG" tag, so RxBus
                // subscribers can react; the other 401 branches only call loginOut.
                RxBus.get().post("RX_BUS_LOGIN_OUT_TAG", "1")
                Result.Error(response.msg ?: "")
            }
            else -> Result.Error(response.msg ?: "")
        }

    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        Result.Error("请求失败" + e.message)
        return Result.Error("请求失败")
    }
}

suspend fun <T> statusRowsCenter(call: suspend () -> BaseEntity<T>): Result<ListResponse<T>> {
    return try {
        val response = call.invoke()
        when (response.code) {
            200 -> {
                // Null rows become an empty list and a null total becomes 0, so a 200 with neither
                // field yields ListResponse(empty list, 0).
                val listResponse = ListResponse(
                    response.rows ?: listOf(),
                    response.total ?: 0L
                )
                Result.Success(listResponse)
            }
            401 -> {
                ModuleApplication.holder.loginOut(response.msg)
                Result.Error(response.msg ?: "")
            }
            else -> Result.Error(response.msg ?: "")
        }

    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        return Result.Error("请求失败" + e.message)
    }
}

suspend fun <T> statusUserInfoCenter(call: suspend () -> BaseUserInfoEntity<T>): Result<T> {
    return try {
        val response = call.invoke()
        when (response.code) {
            200 -> {
                // The payload comes from user rather than data.
                Result.Success(response.user)
            }
            401 -> {
                ModuleApplication.holder.loginOut(response.msg)
                Result.Error(response.msg ?: "")
            }
            else -> Result.Error(response.msg ?: "")
        }

    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        return Result.Error("请求失败" + e.message)
    }
}


suspend fun trackCenter(call: suspend () -> TrackEntity): Result<TrackEntity> {
    return try {
        val response = call.invoke()
        // Success here is errcode 10000, not 200, and the whole TrackEntity is returned.
        if (response.errcode == 10000) {
            Result.Success(response)
        } else {
            Result.Error(response.errmsg ?: "")
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The text is the fixed prefix plus the exception message; a message "timeout" is appended
        // as is, and a null message appends "null" through string concatenation.
        e.printStackTrace()
        return Result.Error("请求失败" + e.message)
    }
}

// The names that callers give the status wrappers above.
suspend fun <T> safeRequest(call: suspend () -> BaseEntity<T>) = statusCenter(call)
suspend fun <T> safeParamRequest(call: suspend () -> BaseEntity<T>) = statusCenter(call)
suspend fun <T> safeApiCall(call: suspend () -> BaseEntity<T>) = statusCenter(call)
suspend fun <T> requestData(call: suspend () -> BaseEntity<T>) = statusCenter(call)
suspend fun <T> requestAction(call: suspend () -> BaseEntity<T>) = statusCenter(call)
suspend fun <T> apiCall(call: suspend () -> BaseEntity<T>) = statusCenter(call)
suspend fun <T> request(call: suspend () -> BaseEntity<T>) = statusCenter(call)
suspend fun <T> safeListRequest(call: suspend () -> BaseEntity<T>) = statusRowsCenter(call)
