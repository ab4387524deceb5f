/*
 * Stand-in for the YD mediation SDK's CommConstant (com.yd.saas), which is not served. Log tags.
 */
package com.yd.saas.common.util;

public final class CommConstant {
    private CommConstant() {
    }

    public static String getClassTag(String network, Class<?> clazz) {
        return "YdSDK-" + network + "-" + clazz.getSimpleName();
    }
}
