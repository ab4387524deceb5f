/*
 * Turns a record lookup result into the next step of the take-order flow. It runs in the
 * activity's lifecycle scope, so the work is cancelled when that lifecycle ends. It then picks
 * either the location-permission check or the record dialog.
 */
package com.dorvilix.chaohaoyun.source.activity

import androidx.lifecycle.lifecycleScope
import com.dorvilix.chaohaoyun.base.RecordResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckTakeOrderResultHandler(private val activity: TakeOrderActivity) : (RecordResult?) -> Unit {
    override fun invoke(result: RecordResult?) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // A null result counts as not opened. When the force flag is 1, the code goes on to
            // the status check, so a null result with force 1 shows the dialog.
            val noPermission = result?.isOpenAuth != true && activity.receiveGoodsInfo.isForceQiYueSuo != 1
            if (noPermission) {
                activity.checkLocationPermission()
            } else {
                // Status 2 sends the flow to the permission check, even when the first test
                // passed.
                val blocked = result?.authStatus == 2
                if (blocked) {
                    activity.checkLocationPermission()
                } else {
                    activity.showRecordDialog()
                }
            }
        }
    }
}
