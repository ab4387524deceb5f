/*
 * Stand-in for the freight-monitoring location SDK (com.hdgq.locationlib, not served by Maven
 * Central), whose real one reports a truck's positions to the national freight-monitoring
 * platform. Here nothing leaves the device: it keeps the waybills in transport for the process.
 * auth accepts the enterprise's credentials when all are given and answers with the waybills in
 * transport; start adds the waybills it is handed, with their vehicle and driver, and stop takes
 * them out; start, send and stop answer with those waybills, each asking for the next position in
 * INTERVAL milliseconds. Calls before init fail.
 */
package com.hdgq.locationlib;

import android.content.Context;
import android.text.TextUtils;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocationOpenApi {
    public static final long INTERVAL = 60_000;
    private static final String NOT_READY_CODE = "100001", NOT_READY = "SDK未初始化";
    private static final Map<String, ShippingNoteInfo> IN_TRANSPORT = new LinkedHashMap<>();
    private static Context context;

    private LocationOpenApi() {
    }

    public static void init(Context context) {
        LocationOpenApi.context = context.getApplicationContext();
    }

    public static void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, OnResultListener listener) {
        if (LocationOpenApi.context == null) {
            listener.onFailure(NOT_READY_CODE, NOT_READY);
        } else if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecurity) || TextUtils.isEmpty(enterpriseSenderCode)) {
            listener.onFailure("100002", "认证参数不完整");
        } else {
            synchronized (IN_TRANSPORT) {
                listener.onSuccess(new ArrayList<>(IN_TRANSPORT.values()));
            }
        }
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] infos, OnResultListener listener) {
        if (LocationOpenApi.context == null) {
            listener.onFailure(NOT_READY_CODE, NOT_READY);
            return;
        }
        List<ShippingNoteInfo> list = prepare(vehicleNumber, driverName, infos);
        synchronized (IN_TRANSPORT) {
            for (ShippingNoteInfo info : list) IN_TRANSPORT.put(info.getShippingNoteNumber(), info);
        }
        listener.onSuccess(list);
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] infos, OnSendResultListener listener) {
        List<ShippingNoteInfo> list = prepare(vehicleNumber, driverName, infos);
        if (LocationOpenApi.context == null) {
            listener.onFailure(NOT_READY_CODE, NOT_READY, list);
        } else {
            listener.onSuccess(list);
        }
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] infos, OnResultListener listener) {
        if (LocationOpenApi.context == null) {
            listener.onFailure(NOT_READY_CODE, NOT_READY);
            return;
        }
        List<ShippingNoteInfo> list = prepare(vehicleNumber, driverName, infos);
        synchronized (IN_TRANSPORT) {
            for (ShippingNoteInfo info : list) IN_TRANSPORT.remove(info.getShippingNoteNumber());
        }
        listener.onSuccess(list);
    }

    private static List<ShippingNoteInfo> prepare(String vehicleNumber, String driverName, ShippingNoteInfo[] infos) {
        List<ShippingNoteInfo> list = new ArrayList<>();
        for (int i = 0; infos != null && i < infos.length; i++) {
            ShippingNoteInfo info = infos[i];
            info.setVehicleNumber(vehicleNumber);
            info.setDriverName(driverName);
            if (info.getInterval() <= 0) info.setInterval(INTERVAL);
            list.add(info);
        }
        return list;
    }
}
