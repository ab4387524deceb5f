/*
 * Runs the same login check on results typed ApiResult<Unit>, calling LoginNavigator.toLogin when
 * LoginCheck.isLoginRequired returns true.
 */
package net.taltatix.base.util

import com.dorvilix.chaohaoyun.core.ApiResult
import com.dorvilix.chaohaoyun.core.LoginCheck
import com.dorvilix.chaohaoyun.core.LoginNavigator

suspend fun ApiResult<Unit>.callUnitWithLogin() {
    if (LoginCheck.isLoginRequired(this)) {
        LoginNavigator.toLogin()
    }
}
