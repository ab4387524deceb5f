/*
 * Adapts a Kotlin function into a lifecycle Observer that forwards each changed value to it, and
 * exposes that function through FunctionAdapter.
 */
package com.dorvilix.chaohaoyun.source.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    // 两个适配器包装同一函数时视为相等
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter qualifies, not only this class; anything
        // else is never equal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Hashing the delegate keeps hashCode consistent with equals.
        return functionDelegate.hashCode()
    }
}
