/*
 * Sealed outcome type: success data, an error string, or data with a code and message.
 */
package com.dorvilix.chaohaoyun.vo

sealed class ContainerTakeOrderResult<out T> {
    data class Success<out T>(val data: T) : ContainerTakeOrderResult<T>()
    /**
     * Nothing with out T lets Error serve as any result type.
     */
    data class Error(val exception: String) : ContainerTakeOrderResult<Nothing>()
    data class Special<out T>(val data: T, val code: Int, val msg: String?) : ContainerTakeOrderResult<T>()
}
