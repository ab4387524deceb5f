/*
 * Stand-in for the ad mediation SDK's constants (com.yd.saas.common.util): the log tag of a
 * network's adapter class.
 */
package com.yd.saas.common.util;

public final class CommConstant {

    private CommConstant() {
    }

    public static String getClassTag(String network, Class<?> type) {
        return "YdSDK-" + network + "-" + type.getSimpleName();
    }
}
