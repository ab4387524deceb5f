/*
 * Observer lambda that hands each record result to handleTakeOrderResult on the main dispatcher.
 */
package com.dorvilix.chaohaoyun.source.activity

import androidx.lifecycle.lifecycleScope
import com.dorvilix.chaohaoyun.base.RecordResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CheckTakeOrderResultObserver(private val activity: ScanTakeOrderActivity) : (RecordResult?) -> Unit {
    override fun invoke(result: RecordResult?) {
        // Running in lifecycleScope cancels the handling if the activity is destroyed before the
        // coroutine runs.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            handleTakeOrderResult(result, activity)
        }
    }
}
