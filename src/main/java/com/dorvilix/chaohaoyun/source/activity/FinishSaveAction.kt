/*
 * Completes a successful save by returning RESULT_OK, posting the activity title on the refresh
 * tag through RxBus, reporting and tracking, then finishing the activity.
 */
package com.dorvilix.chaohaoyun.source.activity

import android.app.Activity
import com.hwangjr.rxbus.RxBus

class FinishSaveAction(private val activity: SourceLoadUnloadActivity) : () -> Unit {
    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        RxBus.get().post("RX_BUS_REFRESH_RUN_GOODS_LIST_TAG", activity.title)
        activity.reportShippingNote()
        activity.syncTrack()
        activity.finish()
    }
}
