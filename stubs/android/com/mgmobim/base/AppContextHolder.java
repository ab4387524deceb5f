/*
 * Stand-in for the MS ad SDK's AppContextHolder (com.mgmobim), which is not served. The application context, set at init.
 */
package com.mgmobim.base;


import android.content.Context;

public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }
}
