@file:JvmName("FlowKt")

package net.taltatix.base.ext

import com.dorvilix.chaohaoyun.core.Resource
import kotlinx.coroutines.flow.Flow

/**
 * 收集 Resource Flow 的通用扩展函数
 *
 * 处理三种状态：Loading、Success、Error
 *
 * @param T Resource 中的数据类型
 * @param onSuccess 成功状态回调，接收数据
 * @param onError 错误状态回调，接收异常信息
 * @param onLoading 加载状态回调
 */
suspend fun <T> Flow<Resource<T>>.collectDataResult(
    onSuccess: suspend (T) -> Unit = {},
    onError: suspend (Throwable) -> Unit = {},
    onLoading: suspend () -> Unit = {}
) = collect { result ->
    when (result) {
        is Resource.Loading -> onLoading()
        is Resource.Success -> onSuccess(result.data)
        is Resource.Error -> onError(result.throwable)
    }
}
