/*
 * Runs a suspend block inside a fresh child scope and returns the block's result only after the
 * block and every coroutine it launched have finished.
 */
package com.dorvilix.chaohaoyun.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * 执行带有 CoroutineScope 上下文的代码块，并等待其完成。
 *
 * 此函数通过 `coroutineScope` 创建一个新的协程作用域，并在该作用域中执行传入的代码块。
 * 它类似于 `runBlocking`，但不同之处在于，它允许挂起函数的执行，并且不会阻塞调用线程。
 *
 * ## 使用场景
 * - 当需要在一个已有的 CoroutineScope 中执行代码，并等待所有子协程完成时使用。
 * - 适用于需要结构化并发的场景，确保所有子协程在代码块执行完成后被正确管理和取消。
 *
 * ## 与 runBlocking 的区别
 * - `runBlocking` 会阻塞当前线程，而此函数不会阻塞线程，允许挂起函数执行。
 * - 此函数更适合在已有协程作用域中使用，而 `runBlocking` 通常用于顶层协程入口（如 `main` 函数）。
 *
 * 示例：
 * ```
 * // 注意：此函数需要在协程上下文中调用
 * val result = runScoped {
 *     async {
 *         delay(1000) // 模拟挂起操作
 *         "Hello, World!"
 *     }.await()
 * }
 * println(result) // 输出 "Hello, World!"
 * ```
 *
 * @param block 在 CoroutineScope 上下文中执行的代码块，接收者为 CoroutineScope，返回值为 泛型类型 R
 * @return 执行代码块的结果，类型为 R
 * @see coroutineScope
 */
suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R {
    // coroutineScope suspends until all children complete. If any child fails, the other children
    // are cancelled and the exception is rethrown to the caller here instead of being lost with an
    // orphaned job.
    return coroutineScope {
        block()
    }
}
