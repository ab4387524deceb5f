/*
 * Wraps a one-argument function as a LiveData Observer whose identity is that function, so two
 * wrappers around the same function are equal.
 */
package com.dorvilix.chaohaoyun.source.activity

import androidx.lifecycle.Observer
import com.dorvilix.chaohaoyun.core.FunctionDelegate

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionDelegate {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any Observer that is also a FunctionDelegate matches when its delegated function is equal,
     * which keeps equality consistent with hashCode.
     */
    override fun equals(o: Any?): Boolean {
        if (o !is Observer<*>) return false

        if (o !is FunctionDelegate) return false
        val that = o

        return functionDelegate == that.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
