/*
 * Tells whether an API answer means the session is gone: the server answers 401 when the token is
 * missing or expired.
 */
package com.dorvilix.chaohaoyun.core

object LoginCheck {
    fun isLoginRequired(result: ApiResponse<*>): Boolean = result.code == 401
}
