/*
 * Runs an action that needs a certified driver: the action runs when the user's certification is
 * approved, otherwise the user is asked to certify first.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import com.dorvilix.chaohaoyun.ext.showIdentityRequiredDialog
import com.dorvilix.chaohaoyun.utils.UserInfoManager

object ActionGuard {

    fun runGuarded(activity: Activity, action: () -> Unit) {
        if (UserInfoManager.isAuthenticated()) action() else showIdentityRequiredDialog(activity)
    }
}
