/*
 * Offers the new version that the app config announces: its number and release notes, with
 * "立即更新" and, unless the update is forced, "以后再说". Updating starts AppUpdateHelper and then
 * calls onConfirm; a forced update keeps the dialog open. Declining closes it and calls onCancel.
 * VersionUpdateDialog is another name for it.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import com.dorvilix.chaohaoyun.dialog.CommonApplyDialog
import com.dorvilix.chaohaoyun.entity.AppConfigBean

typealias VersionUpdateDialog = UpdateDialog

class UpdateDialog {
    fun show(config: AppConfigBean, activity: Activity, onCancel: (() -> Unit)?, onConfirm: (() -> Unit)?) {
        val forced = config.version?.is_force == "Y"
        val dialog = CommonApplyDialog(activity)
        dialog.setTitle("发现新版本 ${config.version?.version ?: ""}")
        dialog.setContent(config.version?.update_remark)
        dialog.setConfirmText("立即更新")
        dialog.setCancelText("以后再说")
        dialog.setSingleButton(forced)
        dialog.setCancelable(!forced)
        dialog.setTouchOutSide(false)
        dialog.setOnCancel {
            dialog.dismiss()
            onCancel?.invoke()
        }
        dialog.setOnConfirm {
            if (!forced) dialog.dismiss()
            AppUpdateHelper().startUpdate(config, activity, null, null)
            onConfirm?.invoke()
        }
        dialog.show()
    }
}
