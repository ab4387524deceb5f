/*
 * Reports whether a user is logged in from the presence of a non-empty token, and removes every
 * piece of stored session state on logout.
 */
package com.dorvilix.chaohaoyun.core

import com.blankj.utilcode.util.SPUtils
import com.dorvilix.chaohaoyun.utils.UserInfoManager

/**
 * 用户会话管理通过单例对象统一管理用户的认证状态和会话数据。能够快速检查用户是否已登录，并提供统一的登出逻辑。
 * 其他模块通过该类获取用户会话信息，减少了对底层认证工具类的耦合
 *
 */
object UserSession {

    /**
     * 检查当前是否存在有效的认证 Token
     *
     * @return true 表示用户已登录，false 表示未登录
     */
    fun hasToken(): Boolean {
        return !AuthManager.getToken().isNullOrEmpty()
    }

    /**
     * 执行用户登出操作
     *
     * 清除所有认证相关信息，包括：
     * 1. 设置需要认证标记
     * 2. 清除认证管理器中的数据
     * 3. 清除用户信息管理器中的数据
     * 4. 清除身份管理器中的数据
     * 5. 清除本地存储的登记状态
     */
    fun logout() {
        // Certification is marked as needed again before the stores are cleared. At the end,
        // record_state is overwritten with an empty string rather than removed.
        KeyValueStore.put("is_need_certification", true)
        AuthManager.clear()
        UserInfoManager.instance.saveUserInfo(null)
        IdentityManager.clear()
        SPUtils.getInstance().put("record_state", "")
    }
}
