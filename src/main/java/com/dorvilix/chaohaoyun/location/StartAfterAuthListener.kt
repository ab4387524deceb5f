/*
 * Auth callback that begins the SendWorker loop from the first note returned by a successful auth.
 * A null or empty list, or a failure, only logs.
 */
package com.dorvilix.chaohaoyun.location

import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener
import com.dorvilix.chaohaoyun.core.Logger

class StartAfterAuthListener:OnResultListener{
    override fun onSuccess(p0: MutableList<ShippingNoteInfo>?) {
        Logger.debug("auth Success")
        if(!p0.isNullOrEmpty()){
            SendWorker.start(LocationClient.application, p0[0]) // 认证成功救开始发送位置
        }
    }

    override fun onFailure(p0: String?, p1: String?) {
        Logger.debug("auth Failure code= $p0  message = $p1")
    }
}
