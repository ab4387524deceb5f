/*
 * Wraps a suspend API call in a cold Flow of Resource states: each collection emits Loading, runs
 * the call on the IO dispatcher, then emits one Success or Error based on the response code. Code
 * 200 is success, 401 becomes NotLoginException, and any other code becomes HttpException with the
 * code and the server message or a fixed fallback. The three variants differ only in how a 200
 * body is treated.
 */
package net.taltatix.base.network

import com.dorvilix.chaohaoyun.core.ApiResponse
import com.dorvilix.chaohaoyun.core.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import net.taltatix.base.exception.HttpException
import net.taltatix.base.exception.NotLoginException
import net.taltatix.base.exception.NullDataException

/**
 * 网络请求
 */
fun <T> call(
    action: suspend () -> ApiResponse<T>
): Flow<Resource<T>> {
    // Nothing runs until the flow is collected, and each new collection sends the request again.
    return flow {
        //loading
        emit(Resource.Loading)

        //网络请求
        val response = withContext(Dispatchers.IO) {
            // Only the action moves to IO, so emissions stay in the collector's context as flow
            // requires; a throw here skips the code check and the catch below emits it as Error.
            action()
        }

        //分析请求结果
        when (response.code) {
            200 -> {
                val data = response.data
                // A 200 without data counts as a failure in this variant.
                if (data == null) {
                    emit(Resource.Error(NullDataException))
                } else {
                    emit(Resource.Success(data))
                }
            }
            401 -> {
                emit(Resource.Error(NotLoginException))
            }
            else -> {
                emit(Resource.Error(HttpException(response.code, response.message ?: "网络异常")))
            }
        }
    }.catch { e ->
        emit(Resource.Error(e))
    }
}


/**
 * 网络请求
 */
fun <T> callNullable(
    action: suspend () -> ApiResponse<T?>
): Flow<Resource<T?>> {
    return flow {
        //loading
        emit(Resource.Loading)

        //网络请求
        val response = withContext(Dispatchers.IO) {
            action()
        }

        //分析请求结果
        when (response.code) {
            200 -> {
                // A null body with code 200 is still a success here.
                emit(Resource.Success(response.data))
            }
            401 -> {
                emit(Resource.Error(NotLoginException))
            }
            else -> {
                emit(Resource.Error(HttpException(response.code, response.message ?: "网络异常")))
            }
        }
    }.catch { e ->
        emit(Resource.Error(e))
    }
}

/**
 * 网络请求
 */
fun callUnit(
    action: suspend () -> ApiResponse<Unit>
): Flow<Resource<Unit>> {
    return flow {
        //loading
        emit(Resource.Loading)

        //网络请求
        val response = withContext(Dispatchers.IO) {
            action()
        }

        //分析请求结果
        when (response.code) {
            200 -> {
                // The body of a 200 response is never read.
                emit(Resource.Success(Unit))
            }
            401 -> {
                emit(Resource.Error(NotLoginException))
            }
            else -> {
                emit(Resource.Error(HttpException(response.code, response.message ?: "网络异常")))
            }
        }
    }.catch { e ->
        emit(Resource.Error(e))
    }
}
