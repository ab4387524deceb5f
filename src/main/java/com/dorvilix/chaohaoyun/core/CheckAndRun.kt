/*
 * Gate for the user-centre entries that need a role: the action runs when the user holds the
 * driver or dispatcher record of the current identity; otherwise the user is told to finish
 * identity validation and that screen opens.
 */
package com.dorvilix.chaohaoyun.core

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.utils.UserInfoManager

fun checkAndRun(activity: FragmentActivity, action: () -> Unit) {
    if (UserInfoManager.hasRoleInfo()) {
        action()
    } else {
        ToastUtil.show("请先完成身份认证")
        ARouter.getInstance().build("/validate/ValidateIdentityActivity").navigation(activity)
    }
}
