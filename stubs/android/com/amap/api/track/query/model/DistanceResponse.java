/*
 * Stand-in for AMap's answer with a track's distance (com.amap.api.track.query.model); the app only logs
 * that it came, and this stand-in sends none.
 */
package com.amap.api.track.query.model;

public class DistanceResponse extends BaseResponse {

    public DistanceResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
