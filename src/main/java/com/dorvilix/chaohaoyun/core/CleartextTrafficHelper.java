/*
 * Reports whether the app may send cleartext traffic and whether a mobile or Wi-Fi network is
 * connected. The cleartext answer is cached in a volatile flag: refreshCleartextPermitted queries
 * the platform and stores the answer, while isCleartextPermitted only reads the flag, which stays
 * true until the first refresh. The connectivity checks query ConnectivityManager through the SDK
 * context on every call.
 */
package com.dorvilix.chaohaoyun.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import com.mgmobisdk.SdkManager;

/**
 * @description: Network Transmission Clear Text Assistance
 **/
public class CleartextTrafficHelper {
    public static volatile boolean sCleartextTrafficPermitted = true;

    /**
     * @return whether cleartext traffic is permitted; true below API 23 or on error
     */
    public static boolean checkCleartextPermitted() {
        boolean permitted = true;
        try {
            // NetworkSecurityPolicy exists from API 23; below that, or if the query throws, the
            // result stays true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                permitted = NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
            }
        } catch (Exception ignore) {

        }
        return permitted;
    }

    public static void refreshCleartextPermitted() {
        sCleartextTrafficPermitted = checkCleartextPermitted();
        DebugLog.log("sCleartextTrafficPermitted = " + sCleartextTrafficPermitted);
    }

    public static boolean isCleartextPermitted() {
        return sCleartextTrafficPermitted;
    }

    /**
     * @return true when mobile data or Wi-Fi is connected
     */
    public static boolean isNetworkConnected() {
        try {
            // Mobile is checked first and short-circuits the Wi-Fi check; any Throwable, such as
            // one caused by a missing context, gives false.
            return isMobileConnected() || isWifiConnected();
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * @return boolean
     */
    public static boolean isMobileConnected() {
        // Unlike isWifiConnected, exceptions thrown here reach the caller.
        ConnectivityManager connectivityManager = (ConnectivityManager) SdkManager.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null NetworkInfo, returned when the network type is unsupported, counts as not
        // connected.
        NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return mobNetInfo != null && mobNetInfo.isConnected();
    }

    /**
     * @return boolean
     */
    public static boolean isWifiConnected() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) SdkManager.getInstance().getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWiFiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (mWiFiNetInfo != null && mWiFiNetInfo.isConnected()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }
}
