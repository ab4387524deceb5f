/*
 * Counts a bidding tag down by the second: the view shows the prefix and the time left (mm:ss),
 * and onFinish runs when the time is up. A null or spent time runs onFinish at once.
 */
package com.dorvilix.chaohaoyun.core

import android.os.CountDownTimer
import android.widget.TextView

object CountDownHelper {

    fun startCountDown(view: TextView, prefix: String, seconds: Int?, onFinish: () -> Unit) {
        (view.tag as? CountDownTimer)?.cancel()
        if (seconds == null || seconds <= 0) {
            onFinish()
            return
        }
        view.tag = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val left = millisUntilFinished / 1000
                view.text = String.format("%s %02d:%02d", prefix, left / 60, left % 60)
            }

            override fun onFinish() {
                view.text = prefix
                onFinish()
            }
        }.start()
    }
}
