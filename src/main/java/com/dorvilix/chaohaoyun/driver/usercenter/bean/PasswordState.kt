/*
 * Names the password-flow states, from setting, verifying or recovering through confirmation to
 * FINISH.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.bean

enum class PasswordState{
    NEW,                // 进入设置密码页面
    OLD,                // 进入密码验证页面
    FORGET,             // 进入忘记密码页面
    AGAIN,               // 进入密码确认页面
    FINISH
}
