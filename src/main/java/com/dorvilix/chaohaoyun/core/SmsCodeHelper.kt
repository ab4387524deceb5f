/*
 * Joins a payment-password dialog's "send code" button to the screen that sends the SMS: the
 * screen's block gets the phone and the button, and once the code is sent, startCountdown locks
 * the button for 60 seconds.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.widget.TextView
import com.dorvilix.chaohaoyun.dialog.CommonPasswordDialog

object SmsCodeHelper {

    fun bindSendCode(activity: Activity, dialog: CommonPasswordDialog?, send: (String, TextView) -> Unit) {
        dialog?.setSendSmsListener(object : CommonPasswordDialog.OnSendSmsListener {
            override fun onSendSms(phone: String?, view: TextView) {
                if (!activity.isFinishing) send(phone ?: "", view)
            }
        })
    }

    fun startCountdown(activity: Activity, button: TextView) {
        SmsCountDownTimer(activity, button, 60_000, 1_000).start()
    }
}
