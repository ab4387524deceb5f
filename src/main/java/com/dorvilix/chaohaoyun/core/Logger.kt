/*
 * The app's log: each call goes to the listener as a priority, a tag and a message, and the
 * default Listener writes it to Logcat. Until a listener is set (ModuleApplication sets one at
 * start) messages are dropped. tag gives a logger that writes under its own tag. ErrorLogger is
 * another name for the same log, and ExceptionHandler logs an uncaught exception before handing it
 * to the handler that was installed before it.
 */
package com.dorvilix.chaohaoyun.core

import android.util.Log

typealias ErrorLogger = Logger

object Logger {
    private const val TAG = "Logger"

    var listener: Listener? = null

    val instance get() = this

    open class Listener {
        open fun onLog(priority: Int, tag: String, message: String) {
            Log.println(priority, tag, message)
        }
    }

    class Tagged(private val tag: String) {
        fun i(message: Any?) = Logger.write(Log.INFO, tag, message)

        fun log(message: Any?) = Logger.write(Log.DEBUG, tag, message)
    }

    class ExceptionHandler : Thread.UncaughtExceptionHandler {
        private val previous = Thread.getDefaultUncaughtExceptionHandler()

        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            Logger.error(throwable)
            previous?.uncaughtException(thread, throwable)
        }
    }

    fun install(handler: Thread.UncaughtExceptionHandler) = Thread.setDefaultUncaughtExceptionHandler(handler)

    fun tag(tag: String) = Tagged(tag)

    fun log(message: Any?) = write(Log.DEBUG, TAG, message)

    fun log(tag: String, message: Any?) = write(Log.DEBUG, tag, message)

    fun print(message: Any?) = log(message)

    fun debug(message: Any?) = write(Log.DEBUG, TAG, message)

    fun i(message: Any?) = write(Log.INFO, TAG, message)

    fun logInfo(message: Any?) = i(message)

    fun warn(message: Any?) = write(Log.WARN, TAG, message)

    fun error(message: Any?) = write(Log.ERROR, TAG, message)

    fun error(message: String, throwable: Any?) = write(Log.ERROR, TAG, "$message ${text(throwable)}")

    fun logError(message: Any?) = error(message)

    private fun text(message: Any?): String =
        if (message is Throwable) Log.getStackTraceString(message) else message.toString()

    private fun write(priority: Int, tag: String, message: Any?) {
        listener?.onLog(priority, tag, text(message))
    }
}
