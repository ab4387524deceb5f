/*
 * Stand-in for AMap's answer with a terminal's history track (com.amap.api.track.query.model); the app only logs
 * that it came, and this stand-in sends none.
 */
package com.amap.api.track.query.model;

public class HistoryTrackResponse extends BaseResponse {

    public HistoryTrackResponse(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
