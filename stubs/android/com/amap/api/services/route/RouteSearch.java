/*
 * Stand-in for AMap's route search (com.amap.api.services.route). Route planning runs on AMap's
 * servers over its road network, which can't be had here: a drive query is answered with one
 * path of one step straight from the start to the end, through any waypoints, with its length in
 * metres, on the main thread with code 1000.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch {
    public static final int CODE_SUCCESS = 1000;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int code);

        void onDriveRouteSearched(DriveRouteResult result, int code);

        void onWalkRouteSearched(WalkRouteResult result, int code);

        void onRideRouteSearched(RideRouteResult result, int code);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final List<LatLonPoint> passedBy;

        /** mode, avoidPolygons and avoidRoad shape the roads a real plan takes; a straight line has none. */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.passedBy = passedByPoints;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        List<LatLonPoint> points = new ArrayList<>();
        points.add(query.fromAndTo.from);
        if (query.passedBy != null) points.addAll(query.passedBy);
        points.add(query.fromAndTo.to);
        float distance = 0;
        for (int i = 1; i < points.size(); i++) distance += points.get(i - 1).distanceTo(points.get(i));
        List<DriveStep> steps = new ArrayList<>();
        steps.add(new DriveStep(points, distance));
        List<DrivePath> paths = new ArrayList<>();
        paths.add(new DrivePath(steps, distance));
        DriveRouteResult result = new DriveRouteResult(paths);
        main.post(() -> {
            if (listener != null) listener.onDriveRouteSearched(result, CODE_SUCCESS);
        });
    }
}
