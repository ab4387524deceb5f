/*
 * Stand-in for the FF ad SDK's AdError (com.mgmobi.adsdk), which is not served. An error code and message.
 */
package com.mgmobi.adsdk.lib.model;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
