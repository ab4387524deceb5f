/*
 * Stand-in for AMap's track query (com.amap.api.track.query.model): a service's terminal, a time
 * range and a track id (0 for all), then the denoise, map-match, threshold, drive-mode, recoup,
 * recoup-gap and with-points options and the page and page size of points.
 */
package com.amap.api.track.query.model;

public class QueryTrackRequest {
    private final long sid, tid, startTime, endTime, trid;

    public QueryTrackRequest(long sid, long tid, long startTime, long endTime, long trid, int denoise, int mapMatch,
                             int threshold, int driveMode, int recoup, int recoupGap, int withPoints, int page,
                             int pageSize) {
        this.sid = sid;
        this.tid = tid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.trid = trid;
    }

    public long getSid() { return sid; }
    public long getTid() { return tid; }
    public long getStartTime() { return startTime; }
    public long getEndTime() { return endTime; }
    public long getTrid() { return trid; }
}
