/*
 * Stand-in for AMap's track (com.amap.api.track.query.entity): a track id on a service's terminal,
 * its points, and the first and last of them.
 */
package com.amap.api.track.query.entity;

import java.util.ArrayList;
import java.util.List;

public class Track {
    private final long trid;
    private final long sid;
    private final long tid;
    private final List<Point> points = new ArrayList<>();

    public Track(long trid, long sid, long tid) {
        this.trid = trid;
        this.sid = sid;
        this.tid = tid;
    }

    public long getTrid() { return trid; }
    public long getSid() { return sid; }
    public long getTid() { return tid; }
    public List<Point> getPoints() { return points; }
    public Point getStartPoint() { return points.isEmpty() ? null : points.get(0); }
    public Point getEndPoint() { return points.isEmpty() ? null : points.get(points.size() - 1); }
}
