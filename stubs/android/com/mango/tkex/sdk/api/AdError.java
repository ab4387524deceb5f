/*
 * Stand-in for the MANGO ad SDK's AdError (com.mango.tkex), which is not served. An error code and message.
 */
package com.mango.tkex.sdk.api;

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

    public String getErrorInfo() {
        return code + ": " + message;
    }
}
