/*
 * Stand-in for AMap's add-track answer (com.amap.api.track.query.model): the track id.
 */
package com.amap.api.track.query.model;

public class AddTrackResponse extends BaseResponse {
    private final long trid;

    public AddTrackResponse(long trid) {
        super(0, "");
        this.trid = trid;
    }

    public long getTrid() { return trid; }
}
