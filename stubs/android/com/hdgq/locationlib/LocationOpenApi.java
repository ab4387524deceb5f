/*
 * Stand-in for the freight-monitoring location SDK (com.hdgq.locationlib, not served by Maven
 * Central), whose real one reports a truck's positions to the national freight-monitoring
 * platform. Here nothing leaves the device: auth accepts the enterprise's credentials when all
 * are given, start and send answer with the waybills they were handed, each asking for the next
 * position in INTERVAL milliseconds, and stop answers with them too. Calls before init fail.
 */
package com.hdgq.locationlib;

import android.content.Context;
import android.text.TextUtils;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LocationOpenApi {
    public static final long INTERVAL = 60_000;
    private static Context context;

    private LocationOpenApi() {
    }

    public static void init(Context context) {
        LocationOpenApi.context = context.getApplicationContext();
    }

    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, OnResultListener listener) {
        if (LocationOpenApi.context == null) {
            listener.onFailure("100001", "SDK未初始化");
        } else if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecurity) || TextUtils.isEmpty(enterpriseSenderCode)) {
            listener.onFailure("100002", "认证参数不完整");
        } else {
            listener.onSuccess(new ArrayList<>());
        }
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] infos, OnResultListener listener) {
        if (LocationOpenApi.context == null) {
            listener.onFailure("100001", "SDK未初始化");
        } else {
            listener.onSuccess(withInterval(infos));
        }
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] infos, OnSendResultListener listener) {
        if (LocationOpenApi.context == null) {
            listener.onFailure("100001", "SDK未初始化", withInterval(infos));
        } else {
            listener.onSuccess(withInterval(infos));
        }
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] infos, OnResultListener listener) {
        if (LocationOpenApi.context == null) {
            listener.onFailure("100001", "SDK未初始化");
        } else {
            listener.onSuccess(withInterval(infos));
        }
    }

    private static List<ShippingNoteInfo> withInterval(ShippingNoteInfo[] infos) {
        List<ShippingNoteInfo> list = new ArrayList<>(infos == null ? List.of() : Arrays.asList(infos));
        for (ShippingNoteInfo info : list) {
            if (info.getInterval() <= 0) info.setInterval(INTERVAL);
        }
        return list;
    }
}
