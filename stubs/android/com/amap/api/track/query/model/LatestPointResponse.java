/*
 * Stand-in for AMap's answer with a terminal's latest point (com.amap.api.track.query.model); the app only logs
 * that it came, and this stand-in sends none.
 */
package com.amap.api.track.query.model;

public class LatestPointResponse extends BaseResponse {

    public LatestPointResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
