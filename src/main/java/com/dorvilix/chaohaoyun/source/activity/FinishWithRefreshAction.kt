/*
 * Ends the screen after success: it reports RESULT_OK, posts a goods-list refresh event carrying
 * the screen title, then builds the shipping note and closes.
 */
package com.dorvilix.chaohaoyun.source.activity

import android.app.Activity
import com.hwangjr.rxbus.RxBus

class FinishWithRefreshAction(activity: WasteLoadUnloadActivity) : () -> Unit {
    private val activity: WasteLoadUnloadActivity

    init {
        this.activity = activity
    }

    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        RxBus.get().post(
            "RX_BUS_REFRESH_RUN_GOODS_LIST_TAG",
            activity.title
        )
        activity.buildShippingNote()
        activity.finish()
    }
}
