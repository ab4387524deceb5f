/*
 * Stand-in for the YD mediation SDK's YdError (com.yd.saas), which is not served: an error code and
 * message.
 */
package com.yd.saas.config.exception;

public class YdError {
    private final int code;
    private final String msg;

    private YdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static YdError create(int code, String msg) {
        return new YdError(code, msg);
    }

    public static YdError create(int type, int code, String msg) {
        return new YdError(code, msg);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
