/*
 * Pairs a ThreadLocal with a value by wrapping both in ThreadLocalFlowImpl.
 */
package com.dorvilix.chaohaoyun.core

/**
 * 将 ThreadLocal 与给定值绑定
 */
fun <T> ThreadLocal<T>.toThreadLocalFlow(value: T): ThreadLocalFlow<T> {
  return ThreadLocalFlowImpl(value, this)
}
