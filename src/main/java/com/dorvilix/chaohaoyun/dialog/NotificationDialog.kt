/*
 * Prompts the user to turn on notifications and, on confirm, opens the system notification
 * settings for this app. newInstance stores the caller's Context in a field, and onCreateDialog
 * stores the host's there again, so a dialog that the framework recreates has one too. It builds
 * an AlertDialog from a custom layout with that context, wires the confirm and cancel buttons,
 * fills in fixed title and body text, and clears the window background. The stored context also
 * supplies the package name and uid placed into the settings intent.
 */
package com.dorvilix.chaohaoyun.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.core.throttleClicks

class NotificationDialog : DialogFragment() {
    /**
     * Assigned by newInstance, and by onCreateDialog from the host that the dialog is attached to.
     */
    private var context: Context? = null

    companion object{
        fun newInstance(mContext: Context): NotificationDialog {
            val dialog = NotificationDialog()
            dialog.context = mContext
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context = requireContext()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_app_notification, null, false)
        val dialog = AlertDialog.Builder(context).setView(view).create()

        val btnConfirmSure:View = view.findViewById(R.id.btn_notification_confirm_sure)

        // Confirm opens the settings screen before dismissing; the cancel button below only
        // dismisses.
        btnConfirmSure.throttleClicks {
            openNotificationSettings()
            dismiss()
        }

        val btnNotificationCancel: View = view.findViewById(R.id.btn_notification_update_cancel)

        btnNotificationCancel.throttleClicks {
            dismiss()
        }

        val tvTitle = view.findViewById<TextView>(R.id.tv_notification_version)
        val tvContent = view.findViewById<TextView>(R.id.tv_notification_version_content)
        tvTitle.text = "最新的消息我们要第一时间告知给您"
        tvContent.text = "速达通将给您推送最新的货运信息，好运信息一手掌握！"

        // A transparent window background lets the inflated layout's own background define the
        // dialog's visible shape.
        val backgroundDrawable = ColorDrawable(Color.TRANSPARENT)
        dialog.window?.setBackgroundDrawable(backgroundDrawable)

        return dialog
    }

    /**
     * Tries the app notification settings screen first, passing the package and uid under both the
     * platform extra keys and the plain app_package/app_uid keys. If starting it throws, the same
     * Intent is reused with the action switched to the app details screen and the app's package
     * as its data, which that screen needs; the earlier extras stay attached.
     */
    fun openNotificationSettings() {
        val intent = Intent()
        try {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE",context?.packageName)
            intent.putExtra("android.provider.extra.CHANNEL_ID",context?.applicationInfo?.uid)
            intent.putExtra("app_package",context?.packageName)
            intent.putExtra("app_uid",context?.applicationInfo?.uid)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // 打开通知设置失败时跳转应用详情页
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", context?.packageName, null)
            startActivity(intent)
        }
    }
}
