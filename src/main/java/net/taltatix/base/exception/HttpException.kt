/*
 * Exception that pairs an integer code with its message text.
 */
package net.taltatix.base.exception

class HttpException(val code: Int, message: String): Exception(message)
