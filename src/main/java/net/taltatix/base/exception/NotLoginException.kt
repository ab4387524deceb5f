/*
 * Single shared exception instance; its stack trace is captured once, when the object is
 * initialised.
 */
package net.taltatix.base.exception

object NotLoginException : Exception("未登录")
