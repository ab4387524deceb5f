/*
 * The update prompt shown when the server reports a newer version: the version and its notes,
 * an update button that opens the APK address, and a later button that a forced update leaves
 * out. onCancel runs for later and onConfirm after the update button.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.dorvilix.chaohaoyun.entity.AppConfigBean

class VersionUpdateDialog {

    fun show(config: AppConfigBean, activity: Activity, onCancel: () -> Unit, onConfirm: () -> Unit) {
        val version = config.version
        val builder = AlertDialog.Builder(activity)
            .setTitle("发现新版本 ${version?.version ?: ""}")
            .setMessage(version?.update_remark ?: "")
            // A forced update can't be dismissed.
            .setCancelable(version?.is_force != "Y")
            .setPositiveButton("立即更新") { _, _ ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(version?.apk_url)))
                onConfirm()
            }
        if (version?.is_force != "Y") {
            builder.setNegativeButton("以后再说") { _, _ -> onCancel() }
            builder.setOnCancelListener { onCancel() }
        }
        builder.show()
    }
}
