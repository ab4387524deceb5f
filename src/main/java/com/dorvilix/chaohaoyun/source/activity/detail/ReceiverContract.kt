/*
 * Activity result contract that opens PayDepositActivity with the given bundle as its extras and
 * yields only the raw result code, dropping any returned intent.
 */
package com.dorvilix.chaohaoyun.source.activity.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.dorvilix.chaohaoyun.source.activity.PayDepositActivity

class ReceiverContract: ActivityResultContract<Bundle, Int>() {


    override fun createIntent(context: Context, input: Bundle): Intent {
        return Intent(context, PayDepositActivity::class.java).apply {
            putExtras(input)
        }
    }


    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        return resultCode
    }
}
