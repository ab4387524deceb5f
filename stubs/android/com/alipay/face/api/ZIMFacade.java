/*
 * Stand-in for the face-verification SDK's facade (com.alipay.face.api, not served by Maven
 * Central). It reads the device's meta info for the server's certify request; verify needs the
 * device's camera and the verifier's service, which this stand-in doesn't have, so it answers
 * every certifyId with code 1001 (the verifier could not start) and never passes a face.
 */
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {
    public static final int CODE_NOT_STARTED = 1001;

    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    public static String getMetaInfos(Context context) {
        try {
            return new JSONObject()
                    .put("deviceType", "android")
                    .put("appName", context.getPackageName())
                    .put("deviceModel", Build.MODEL)
                    .put("osVersion", Build.VERSION.RELEASE)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = CODE_NOT_STARTED;
        response.reason = "人脸识别服务不可用";
        callback.response(response);
    }
}
