/*
 * Adapts a Kotlin function into a lifecycle Observer that forwards each changed value to it, and
 * exposes that function through FunctionAdapter, so two wrappers around the same function are
 * equal.
 */
package com.dorvilix.chaohaoyun.source.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Function1 适配为 Observer，供 observe 使用 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // 两个适配器包装同一函数时视为相等
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter qualifies, not only this class; anything
        // else is never equal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Hashing the delegate keeps hashCode consistent with equals.
        return getFunctionDelegate().hashCode()
    }
}
