/*
 * Stand-in for AMap's answer with a request's parameter error (com.amap.api.track.query.model); the app only logs
 * that it came, and this stand-in sends none.
 */
package com.amap.api.track.query.model;

public class ParamErrorResponse extends BaseResponse {

    public ParamErrorResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
