/*
 * Ends the session for a role switch: it blanks the token, posts a logout event with the value 1,
 * clears AuthManager, and blanks the saved login phone and password.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

import com.dorvilix.chaohaoyun.base.ModuleApplication
import com.hwangjr.rxbus.RxBus
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.KeyValueStore

internal object SwitchRoleLogoutAction : () -> Unit {
    override fun invoke() {
        ModuleApplication.setToken("")
        RxBus.get().post("RX_BUS_LOGIN_OUT_TAG", "1")
        AuthManager.clear()

        // 重置登录账号密码未输入
        KeyValueStore.putString("LOGIN_PHONE_ACCOUNT", "")
        KeyValueStore.putString("LOGIN_PHONE_PASSWORD", "")
    }
}
