/*
 * Stand-in for the Getui push SDK's push service (com.igexin.sdk): the service the app declares
 * for the SDK's connection; with no pushes it does nothing and can't be bound.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
