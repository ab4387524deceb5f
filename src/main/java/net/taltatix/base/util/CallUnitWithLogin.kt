/*
 * Runs the same login check on results typed ApiResponse<Unit>, calling LoginNavigator.toLogin when
 * LoginCheck.isLoginRequired returns true.
 */
package net.taltatix.base.util

import com.dorvilix.chaohaoyun.core.ApiResponse
import com.dorvilix.chaohaoyun.core.LoginCheck
import com.dorvilix.chaohaoyun.core.LoginNavigator

suspend fun ApiResponse<Unit>.callUnitWithLogin() {
    if (LoginCheck.isLoginRequired(this)) {
        LoginNavigator.toLogin()
    }
}
