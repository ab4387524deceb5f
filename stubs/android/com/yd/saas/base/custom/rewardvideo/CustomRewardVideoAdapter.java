/*
 * Stand-in for the YD mediation SDK's custom rewarded-video adapter base (com.yd.saas), which is not
 * served.
 */
package com.yd.saas.base.custom.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.yd.saas.base.custom.CustomBaseAdapter;

import java.util.Map;

public abstract class CustomRewardVideoAdapter extends CustomBaseAdapter {
    public interface ImpressionEventListener {
        void onRewardedVideoAdPlayStart();

        void onRewardedVideoAdPlayClicked();

        void onRewardedVideoAdClosed();

        void onRewardedVideoAdPlayEnd();

        void onReward();
    }

    public ImpressionEventListener mImpressionEventListener;

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras);

    public abstract void show(Activity activity);
}
