/*
 * Stand-in for AMap's track query answer (com.amap.api.track.query.model): the tracks found.
 */
package com.amap.api.track.query.model;

import com.amap.api.track.query.entity.Track;

import java.util.List;

public class QueryTrackResponse extends BaseResponse {
    private final List<Track> tracks;

    public QueryTrackResponse(List<Track> tracks) {
        super(0, "");
        this.tracks = tracks;
    }

    public List<Track> getTracks() { return tracks; }
}
