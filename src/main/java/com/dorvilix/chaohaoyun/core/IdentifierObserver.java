/*
 * ContentObserver that forwards each content change to its IdentifierIdClient with the id and key
 * given at construction, logging an error instead when the client field is null.
 */
package com.dorvilix.chaohaoyun.core;

import android.database.ContentObserver;
import android.util.Log;

/**
 * 设备标识符变化监听器
 *
 * 继承 ContentObserver，内容变化时通知标识符客户端。
 */
public class IdentifierObserver extends ContentObserver {
    public IdentifierIdClient client;
    public int observerId;
    public String identifierKey;

    public IdentifierObserver(IdentifierIdClient client, int id, String key) {
        // A null Handler makes ContentObserver call onChange directly on the notifying thread
        // instead of posting it to a handler.
        super(null);
        this.client = client;
        observerId = id;
        identifierKey = key;
    }

    /**
     * 内容变化时通知客户端；客户端为空时记录错误日志。
     */
    @Override
    public void onChange(boolean selfChange) {
        // The client field is public and mutable, so it can become null after construction; this
        // check covers that.
        if (client != null) {
            client.notifyChange(observerId, identifierKey);
        } else {
            Log.e("VMS_IDLG_SDK_Observer", "mIdentifierIdClient is null");
        }
    }

}
