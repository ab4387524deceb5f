/*
 * Stand-in for the ad mediation SDK's error (com.yd.saas.config.exception): the mediation's code,
 * the network's own code where there is one, and the message.
 */
package com.yd.saas.config.exception;

public class YdError {
    private final int code;
    private final int networkCode;
    private final String message;

    private YdError(int code, int networkCode, String message) {
        this.code = code;
        this.networkCode = networkCode;
        this.message = message;
    }

    public static YdError create(int code, String message) {
        return new YdError(code, 0, message);
    }

    public static YdError create(int code, int networkCode, String message) {
        return new YdError(code, networkCode, message);
    }

    public int getCode() { return code; }
    public int getNetworkCode() { return networkCode; }
    public String getMsg() { return message; }

    @Override
    public String toString() {
        return code + "/" + networkCode + ": " + message;
    }
}
