/*
 * Stand-in for the MS ad SDK's AdError (com.mgmobim), which is not served. An error code and message.
 */
package com.mgmobim.core.utils;


public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
