/*
 * Sends the user back to the login screen, as the app does when a request answers 401.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.base.ModuleApplication

object LoginNavigator {
    fun toLogin() = ModuleApplication.redirectToLogin(null)
}
