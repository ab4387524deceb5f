/*
 * The app's own update prompt: shows the new version and its notes from the application info, and
 * on "马上更新" hands the APK address to the system to download. A forced update can't be
 * dismissed; otherwise "以后再说" closes the prompt. onCancel and onConfirm tell the caller which
 * was chosen.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.dorvilix.chaohaoyun.entity.AppConfigBean

class AppUpdateHelper {

    fun startUpdate(config: AppConfigBean, activity: Activity, onCancel: (() -> Unit)?, onConfirm: (() -> Unit)?) {
        val version = config.version ?: return
        val force = version.is_force == "Y"
        val builder = AlertDialog.Builder(activity)
            .setTitle("发现新版本 ${version.version ?: ""}")
            .setMessage(version.update_remark ?: "")
            .setCancelable(!force)
            .setPositiveButton("马上更新") { _, _ ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(version.apk_url)))
                onConfirm?.invoke()
            }
        if (!force) builder.setNegativeButton("以后再说") { _, _ -> onCancel?.invoke() }
        builder.show()
    }
}
