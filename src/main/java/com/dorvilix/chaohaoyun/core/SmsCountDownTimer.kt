/*
 * Counts down the wait before another SMS code may be sent, on the button that sent it. While it
 * runs the button is disabled and shows the seconds left; at the end it is enabled again with
 * "重新发送". A tick after the activity has started finishing cancels the countdown instead.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.os.CountDownTimer
import android.widget.TextView

class SmsCountDownTimer(
    private val activity: Activity,
    private val button: TextView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        if (activity.isFinishing) {
            cancel()
            return
        }
        button.isEnabled = false
        button.text = "${(millisUntilFinished + 999) / 1000}秒后重发"
    }

    override fun onFinish() {
        button.isEnabled = true
        button.text = "重新发送"
    }
}
