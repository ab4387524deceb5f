/*
 * Wraps a one-argument function as a lifecycle Observer so it can be passed to observe. Each
 * changed value goes straight to that function.
 */
package com.dorvilix.chaohaoyun.source.activity

/** Function1 适配为 Observer，供 observe 使用 */
class FunctionObserver(private val function: (Any?) -> Unit) :
    androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override val functionDelegate: Function<*> get() = function
    /**
     * Equality and hash follow the wrapped function, so two wrappers of the same function match.
     */
    override fun equals(other: Any?) =
        other is androidx.lifecycle.Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode() = functionDelegate.hashCode()
    override fun onChanged(value: Any?) = function.invoke(value)
}
