/*
 * Reports what happens to an ad (shown, won or lost the bidding) and keeps where a view was
 * touched, for the click report. The ad server that takes these reports can't be had here, so a
 * report goes to the log.
 */
package org.telrarix.ad.sdk.core.ssp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.telrarix.ad.sdk.core.AdCore;
import org.telrarix.ad.sdk.utils.LogUtils;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

public final class StatisticsChip {
    public static final StatisticsChip INSTANCE = new StatisticsChip();
    private static final String TAG = "StatisticsChip";

    private StatisticsChip() {
    }

    public void upShow(Context context, AdCore adCore, AdInfoDTO adInfoDTO) {
        report("show", adCore, adInfoDTO);
    }

    public void upWinNotice(Context context, AdCore adCore, AdInfoDTO adInfoDTO) {
        report("win", adCore, adInfoDTO);
    }

    public void upFailNotice(Context context, AdCore adCore, AdInfoDTO adInfoDTO) {
        report("loss", adCore, adInfoDTO);
    }

    static void report(String event, AdCore adCore, AdInfoDTO adInfoDTO) {
        if (adInfoDTO == null) {
            return;
        }
        LogUtils.d(TAG, event + " app=" + (adCore == null ? null : adCore.getAppId()) + " price=" + adInfoDTO.price);
    }

    /**
     * Keeps the down and up points of each touch on the view, for getClickDataFromView.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void bindTouchTracker(View view) {
        view.setOnTouchListener((v, ev) -> {
            ClickData data = getClickDataFromView(v);
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                data.sld = "0";
                data.clickDownX = String.valueOf(ev.getX());
                data.clickDownY = String.valueOf(ev.getY());
                data.clickDownX1 = String.valueOf(ev.getRawX());
                data.clickDownY1 = String.valueOf(ev.getRawY());
            } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                data.clickUpX = String.valueOf(ev.getX());
                data.clickUpY = String.valueOf(ev.getY());
                data.clickUpX1 = String.valueOf(ev.getRawX());
                data.clickUpY1 = String.valueOf(ev.getRawY());
            }
            v.setTag(data);
            return false;
        });
    }

    public static ClickData getClickDataFromView(View view) {
        Object tag = view.getTag();
        return tag instanceof ClickData ? (ClickData) tag : new ClickData();
    }

    /**
     * How a click came: sld "0" a touch, "2" a shake (with the largest accelerations), and the
     * touch's points in the view and on the screen.
     */
    public static class ClickData {
        public String sld;
        public String xMaxAcc;
        public String yMaxAcc;
        public String zMaxAcc;
        public String clickDownX;
        public String clickDownY;
        public String clickDownX1;
        public String clickDownY1;
        public String clickUpX;
        public String clickUpY;
        public String clickUpX1;
        public String clickUpY1;
    }
}
