/*
 * Runs the login check on results with a non-null type argument, navigating to login whenever
 * LoginCheck.isLoginRequired is true.
 */
package net.taltatix.base.util

import com.dorvilix.chaohaoyun.core.ApiResponse
import com.dorvilix.chaohaoyun.core.LoginCheck
import com.dorvilix.chaohaoyun.core.LoginNavigator

suspend fun <T : Any> ApiResponse<T>.callWithLogin() {
    if (LoginCheck.isLoginRequired(this)) {
        LoginNavigator.toLogin()
    }
}
