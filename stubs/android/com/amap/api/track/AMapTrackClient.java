/*
 * Stand-in for AMap's track service client (com.amap.api.track, not served by Maven Central). The
 * real one keeps terminals and tracks on AMap's servers and gathers the device's positions into
 * them; this one keeps terminals and tracks in memory for the process, answers on the main thread
 * as the service would, and between startGather and stopTrack adds each fix of an AMap location
 * client (the device's position) to the started track as one of its points.
 */
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.Track;
import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTrackRequest;
import com.amap.api.track.query.model.QueryTrackResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AMapTrackClient {
    public static final int START_TRACK_SUCCESS = 2005;
    public static final int START_GATHER_SUCCESS = 2010;
    public static final int STOP_GATHER_SUCCESS = 2013;
    public static final int STOP_TRACK_SUCCESS = 2014;

    private static final Map<String, Long> TERMINALS = new HashMap<>();
    private static final List<Track> TRACKS = new ArrayList<>();
    private static long nextId = 1;
    private static boolean privacyShown, privacyAgreed;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private TrackParam started;
    private AMapLocationClient gatherer;

    public AMapTrackClient(Context context) {
        this.context = context;
    }

    public static void updatePrivacyShow(Context context, boolean isShown, boolean isContained) {
        privacyShown = isShown && isContained;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgreed) {
        privacyAgreed = isAgreed;
    }

    public void addTerminal(AddTerminalRequest request, OnTrackListener listener) {
        long tid;
        synchronized (TERMINALS) {
            String key = request.getSid() + "/" + request.getName();
            Long known = TERMINALS.get(key);
            tid = known != null ? known : nextId++;
            TERMINALS.put(key, tid);
        }
        main.post(() -> listener.onCreateTerminalCallback(new AddTerminalResponse(tid)));
    }

    public void addTrack(AddTrackRequest request, OnTrackListener listener) {
        Track track;
        synchronized (TERMINALS) {
            track = new Track(nextId++, request.getSid(), request.getTid());
            TRACKS.add(track);
        }
        main.post(() -> listener.onAddTrackCallback(new AddTrackResponse(track.getTrid())));
    }

    /** The terminal's tracks, each with its points in the request's time range. */
    public void queryTerminalTrack(QueryTrackRequest request, OnTrackListener listener) {
        List<Track> found = new ArrayList<>();
        synchronized (TERMINALS) {
            for (Track track : TRACKS) {
                if (track.getSid() == request.getSid() && track.getTid() == request.getTid()
                        && (request.getTrid() <= 0 || track.getTrid() == request.getTrid())) {
                    Track inRange = new Track(track.getTrid(), track.getSid(), track.getTid());
                    for (Point point : track.getPoints()) {
                        if (point.getTime() >= request.getStartTime() && point.getTime() <= request.getEndTime()) {
                            inRange.getPoints().add(point);
                        }
                    }
                    found.add(inRange);
                }
            }
        }
        main.post(() -> listener.onQueryTrackCallback(new QueryTrackResponse(found)));
    }

    /**
     * This stub only stores param and always posts success; AMap's client starts its service and
     * can report other status codes.
     */
    public void startTrack(TrackParam param, OnTrackLifecycleListener listener) {
        started = param;
        main.post(() -> listener.onStartTrackCallback(START_TRACK_SUCCESS, "轨迹服务启动成功"));
    }

    public void startGather(OnTrackLifecycleListener listener) {
        TrackParam param = started;
        if (gatherer != null) gatherer.onDestroy();
        gatherer = new AMapLocationClient(context);
        gatherer.setLocationListener(fix -> {
            if (param == null || fix.getErrorCode() != 0) return;
            synchronized (TERMINALS) {
                for (Track track : TRACKS) {
                    if (track.getSid() == param.getSid() && track.getTid() == param.getTid() && track.getTrid() == param.getTrackId()) {
                        track.getPoints().add(new Point(fix.getLatitude(), fix.getLongitude(), fix.getTime()));
                    }
                }
            }
        });
        gatherer.startLocation();
        main.post(() -> listener.onStartGatherCallback(START_GATHER_SUCCESS, "定位采集开启成功"));
    }

    public void stopTrack(TrackParam param, OnTrackLifecycleListener listener) {
        if (gatherer != null) gatherer.onDestroy();
        gatherer = null;
        main.post(() -> {
            listener.onStopGatherCallback(STOP_GATHER_SUCCESS, "定位采集停止成功");
            listener.onStopTrackCallback(STOP_TRACK_SUCCESS, "轨迹服务停止成功");
        });
    }
}
