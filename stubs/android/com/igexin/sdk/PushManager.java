/*
 * Stand-in for the Getui push SDK's PushManager (com.igexin.sdk, not served by Maven Central). No
 * pushes arrive: initialize gives this installation a client id, kept across starts, and starts
 * each GTIntentService that the manifest declares, which hands the id to its onReceiveClientId.
 * The debug logger hears each step.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private IUserLoggerInterface logger;
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    public void initialize(Context context) {
        SharedPreferences store = context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE);
        clientId = store.getString("cid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            store.edit().putString("cid", clientId).apply();
        }
        log("initialize, cid = " + clientId);
        ServiceInfo[] services;
        try {
            services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
        } catch (PackageManager.NameNotFoundException e) {
            services = null;
        }
        for (int i = 0; services != null && i < services.length; i++) {
            try {
                Class<?> type = Class.forName(services[i].name);
                if (GTIntentService.class.isAssignableFrom(type)) {
                    context.startService(new Intent(context, type));
                    log("started " + services[i].name);
                }
            } catch (ClassNotFoundException | RuntimeException e) {
                log("cannot start " + services[i].name + ": " + e);
            }
        }
    }

    String getClientId() {
        return clientId;
    }

    private void log(String message) {
        if (logger != null) logger.log(message);
    }
}
