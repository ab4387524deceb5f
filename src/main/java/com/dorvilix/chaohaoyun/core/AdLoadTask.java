/*
 * Captures ten values at construction and, when run, passes all of them in the same order to the
 * static d method of g, so that one call can be queued or posted as a Runnable. The constructor
 * only stores references, so the list and listener given here are the same objects that reach that
 * call.
 */
package com.dorvilix.chaohaoyun.core;

import android.content.Context;

import com.domob.sdk.common.config.DMAdConfig;
import com.domob.sdk.platform.interfaces.ad.DMRewardAdListener;

import java.util.List;

public final class AdLoadTask implements Runnable {
    public final com.domob.sdk.z0.g loader;
    public final com.domob.sdk.v0.a_2 adSlot;
    public final Context context;
    public final DMAdConfig config;
    public final com.domob.sdk.g0.c tracker;
    public final boolean preload;
    public final com.domob.sdk.v0.c.a_2 adResponse;
    public final int adType;
    public final List adList;
    public final DMRewardAdListener rewardListener;

    public AdLoadTask(com.domob.sdk.z0.g loader, com.domob.sdk.v0.a_2 adSlot, Context context, DMAdConfig config, com.domob.sdk.g0.c tracker, boolean preload, com.domob.sdk.v0.c.a_2 adResponse, int adType, List adList, DMRewardAdListener rewardListener) {
        this.loader = loader;
        this.adSlot = adSlot;
        this.context = context;
        this.config = config;
        this.tracker = tracker;
        this.preload = preload;
        this.adResponse = adResponse;
        this.adType = adType;
        this.adList = adList;
        this.rewardListener = rewardListener;
    }

    @Override
    public final void run() {
        // The call is static: the loader travels as the first argument rather than as the
        // receiver, and anything it throws leaves run on the thread that runs this task.
        com.domob.sdk.z0.g.d(loader, adSlot, context, config, tracker, preload, adResponse, adType, adList, rewardListener);
    }
}
