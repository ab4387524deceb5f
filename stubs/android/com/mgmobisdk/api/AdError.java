/*
 * Stand-in for the SZ ad SDK's AdError (com.mgmobisdk; the app names some of its classes under
 * com.dorvilix.chaohaoyun.core), which is not served. An error code and message.
 */
package com.mgmobisdk.api;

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
