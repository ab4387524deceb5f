/*
 * For results whose value may be null, opens login through LoginNavigator when LoginCheck reports
 * that login is required.
 */
package net.taltatix.base.util

import com.dorvilix.chaohaoyun.core.ApiResponse
import com.dorvilix.chaohaoyun.core.LoginCheck
import com.dorvilix.chaohaoyun.core.LoginNavigator

suspend fun <T : Any?> ApiResponse<T>.callNullableWithLogin() {
    if (LoginCheck.isLoginRequired(this)) {
        LoginNavigator.toLogin()
    }
}
