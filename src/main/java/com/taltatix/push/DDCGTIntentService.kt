/*
 * Handles callbacks from the push SDK's intent service, and only two of them do any work. When a
 * notification arrives, it posts NotificationArrivedEvent on the app's event bus. When a client id
 * is received, it logs the id and stores it under a fixed key. Every other callback is left empty.
 */
package com.taltatix.push

import android.content.Context
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.NotificationArrivedEvent
import net.taltatix.base.util.postEvent

@Suppress("unused")
class DDCGTIntentService : GTIntentService() {

    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
    }

    /**
     * The SDK message is not passed on, so listeners learn only that a notification arrived, not
     * what it contained.
     */
    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?) {
        /**
         * 通知消息在该回调
         */
        postEvent(NotificationArrivedEvent)
    }

    override fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage?) {
    }

    override fun onReceiveOnlineState(p0: Context?, p1: Boolean) {
    }

    override fun onReceiveCommandResult(p0: Context?, p1: GTCmdMessage?) {
    }

    override fun onReceiveClientId(context: Context?, clientId: String?) {
        Logger.log("onReceiveClientId -> ClientId = $clientId")
        // Readers of the client id must use this exact key string.
        KeyValueStore["KEY_VALUE_GE_TUI_CID_KEY"] = clientId
    }

    override fun onReceiveServicePid(context: Context?, pid: Int) {
    }

}
