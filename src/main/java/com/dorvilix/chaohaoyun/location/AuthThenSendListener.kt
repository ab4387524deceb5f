/*
 * Auth callback that keeps the notes, context, vehicle number and driver passed in. On success it
 * starts recording them through LocationClient, whose default startListener then launches
 * SendWorker. The list returned by auth itself is ignored.
 */
package com.dorvilix.chaohaoyun.location

import android.content.Context
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener
import com.dorvilix.chaohaoyun.core.Logger

class AuthThenSendListener(val infos :Array<out ShippingNoteInfo>, val context: Context, val vehicleNumber: String, val driverName: String): OnResultListener{
    override fun onSuccess(p0: MutableList<ShippingNoteInfo>?) {
        Logger.debug("auth Success")
        // With no notes there is nothing to record, so the chain stops after auth.
        if (infos.isEmpty()) return
        LocationClient.startRecording(context, vehicleNumber, driverName, shippingNoteInfos = *infos)
    }

    override fun onFailure(p0: String?, p1: String?) {
        Logger.debug("auth Failure code= $p0  message = $p1")
    }
}
