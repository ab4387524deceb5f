/*
 * Shows the consent dialog for the service agreement and privacy policy as a DialogFragment
 * wrapping a Material alert dialog. onCreateDialog inflates a shared apply-dialog layout, relabels
 * its title and buttons, and turns the protocol text resource into styled text. The two bracketed
 * document titles become blue links that route to a web page screen, and several permission
 * phrases are bolded. Both buttons dismiss the dialog first and then report the choice through the
 * listener given to setListener, so it must be set before a click to receive anything.
 */
package com.dorvilix.chaohaoyun.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dorvilix.chaohaoyun.base.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.network.common.BaseUrl

/**
 * The listener is kept only in an instance field, not in arguments or saved state, so an instance
 * recreated by the system starts without one.
 */
class ProtocolDialog : DialogFragment() {

    /**
     * Exactly one of these is called per button press, after dismiss() has been requested.
     */
    interface ProtocolListener {
        fun onConfirm()
        fun onCancel()
    }

    private var listener: ProtocolListener? = null

    fun setListener(listener: ProtocolListener?) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent because the view is handed to the dialog builder rather than
        // attached here.
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.common_apply_dialog, null, false)
        val dialog = MaterialAlertDialogBuilder(requireContext()).setView(view).create()
        // The fragment's context must be an Activity or this cast throws; its display width sizes
        // the dialog below.
        val display = (context as Activity).windowManager.defaultDisplay

// 获取对话框当前的参数值
        val params = dialog.window?.attributes

        if (params != null) {
            // 设置宽度为屏幕的0.8
            params.width = (display.width * 0.8).toInt()
            // This later assignment is the one that takes effect: on a 1080-pixel-wide display,
            // 1080 * 0.9 = 972.0, truncated to 972.
            params.width = (display.width * 0.9).toInt()

            // Assigning the attributes back to the window is what applies the changed width.
            dialog.window?.attributes = params
        }

        // The layout is a generic one, so every visible label is set here in code.
        val dialogTitle = view.findViewById<TextView>(R.id.applyDialogTitle)
        dialogTitle.text = "服务协议与隐私政策"
        val applyDialogCancel = view.findViewById<TextView>(R.id.applyDialogCancel)
        applyDialogCancel.text = "拒绝"
        val applyDialogConfirm = view.findViewById<TextView>(R.id.applyDialogConfirm)
        applyDialogConfirm.text = "同意"
        val applyDialogContent = view.findViewById<TextView>(R.id.applyDialogContent)

        // Every span below is placed by searching this string, so each phrase must appear in the
        // resource. indexOf returns -1 for a missing phrase, and setSpan rejects that with an
        // exception.
        val protocolDecs = getString(R.string.open_app_protocol)
        val wordtoSpan = SpannableStringBuilder()
        wordtoSpan.append(protocolDecs)
        // 该机型不设置协议链接
        if (Build.MODEL == "LIO-AN00") {
        } else {
            //setSpan 隐私政策
            wordtoSpan.setSpan(
                object : ClickableSpan() {
                    // Routes to the web page screen with a title, a remote page address and a
                    // bundled asset page under separate keys.
                    override fun onClick(widget: View) {
                        // 使用Postcard对象启动应用内指定URL的页面
                        val postcard = ARouter.getInstance().build("/web/WebActivity")
                        postcard.withString("web_title_key", "隐私政策")
                        postcard.withBoolean("web_is_need_refresh", false)
                        postcard.withString(
                            "web_url_key",
                            BaseUrl.resolve("http://203.0.113.10:8090/#/pages/protocol/user")
                        )
                        postcard.withString(
                            "web_default_url_key",
                            "file:///android_asset/privacy.html"
                        )
                        // Uses the fragment's activity at click time as the navigation context.
                        postcard.navigation(activity)
                    }
                },
                protocolDecs.indexOf("《隐私政策》"),
                protocolDecs.indexOf("《隐私政策》") + "《隐私政策》".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //setSpan 服务协议
            wordtoSpan.setSpan(
                object : ClickableSpan() {
                    // Same routing as the privacy link; only the title and the two page addresses
                    // differ.
                    override fun onClick(widget: View) {
                        // 使用Postcard对象启动应用内指定URL的页面
                        val postcard = ARouter.getInstance().build("/web/WebActivity")
                        postcard.withString("web_title_key", "服务协议")
                        postcard.withBoolean("web_is_need_refresh", false)
                        postcard.withString(
                            "web_url_key",
                            BaseUrl.resolve("http://203.0.113.10:8090/#/pages/protocol/service")
                        )
                        postcard.withString(
                            "web_default_url_key",
                            "file:///android_asset/service.html"
                        )
                        postcard.navigation(activity)
                    }
                },
                protocolDecs.indexOf("《服务协议》"),
                protocolDecs.indexOf("《服务协议》") + "《服务协议》".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 服务协议颜色
            wordtoSpan.setSpan(
                ForegroundColorSpan(Color.parseColor("#0000FF")),
                protocolDecs.indexOf("《服务协议》"),
                protocolDecs.indexOf("《服务协议》") + "《服务协议》".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 隐私政策颜色
            wordtoSpan.setSpan(
                ForegroundColorSpan(Color.parseColor("#0000FF")),
                protocolDecs.indexOf("《隐私政策》"),
                protocolDecs.indexOf("《隐私政策》") + "《隐私政策》".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Bolding runs whatever the device-model check gives, and only the first occurrence of
        // each phrase is styled. For example, if 存储权限 starts at index 40, the span covers 40 up to
        // 44 because the phrase is 4 characters long. Text later inserted at either end is not
        // covered.
        wordtoSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            protocolDecs.indexOf("存储权限"),
            protocolDecs.indexOf("存储权限") + "存储权限".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        wordtoSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            protocolDecs.indexOf("位置权限"),
            protocolDecs.indexOf("位置权限") + "位置权限".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        wordtoSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            protocolDecs.indexOf("后台定位权限"),
            protocolDecs.indexOf("后台定位权限") + "后台定位权限".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        wordtoSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            protocolDecs.indexOf("悬浮窗权限"),
            protocolDecs.indexOf("悬浮窗权限") + "悬浮窗权限".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        wordtoSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            protocolDecs.indexOf("设备信息"),
            protocolDecs.indexOf("设备信息") + "设备信息".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        wordtoSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            protocolDecs.indexOf("消息通知权限"),
            protocolDecs.indexOf("消息通知权限") + "消息通知权限".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        wordtoSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            protocolDecs.indexOf("相机权限"),
            protocolDecs.indexOf("相机权限") + "相机权限".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the ClickableSpans would be drawn but would not react to
        // taps.
        applyDialogContent.movementMethod = LinkMovementMethod.getInstance()
        applyDialogContent.text = wordtoSpan
        // The hint color is fully transparent, with alpha 00.
        applyDialogContent.setHintTextColor(Color.parseColor("#00000000"))

        // This is the same view as applyDialogConfirm, fetched again as a plain View for the click
        // handler.
        val confirmButton = view.findViewById<View>(R.id.applyDialogConfirm)
        // The dialog is dismissed before the listener is told, so the listener runs while the
        // dialog is already being removed.
        confirmButton.throttleClicks {
            dismiss()
            listener?.onConfirm()
        }

        val cancelButton = view.findViewById<View>(R.id.applyDialogCancel)
        cancelButton.throttleClicks {
            dismiss()
            listener?.onCancel()
        }

        // Only closing by a tap outside the dialog is blocked here; this call does not change how
        // the back key behaves.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
