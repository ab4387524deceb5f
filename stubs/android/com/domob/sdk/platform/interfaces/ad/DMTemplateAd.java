/*
 * Stand-in for the Domob ad SDK's DMTemplateAd (com.domob.sdk), which is not served. A loaded ad; the stand-in loads none.
 */
package com.domob.sdk.platform.interfaces.ad;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public interface DMTemplateAd {
    double getBidPrice();

    void biddingSuccess(int price);

    void biddingFailed(int price, int reason);

    void startRender();

    boolean isReady();

    View getTemplateView();

    void showSplashAd(ViewGroup container);

    void showInteractionAd(Activity activity);

    void showRewardVideoAd(Activity activity);

    void setSplashAdListener(SplashAdListener listener);

    void setTemplateAdListener(AdInteractionListener listener);

    void setTemplateAdListener(AdListener listener);

    void setDislikeAdListener(DislikeAdListener listener);

    void setRewardAdListener(RewardAdListener listener);

    void destroy();

    interface SplashAdListener {
        void onAdShow();

        void onAdClose(int closeType);

        void onAdClick();
    }

    interface AdInteractionListener {
        void onRenderSuccess();

        void onRenderFail(int code, String message);

        void onAdShow();

        void onAdClose();

        void onAdClick();
    }

    interface AdListener {
        void onRenderSuccess();

        void onRenderFail(int code, String message);

        void onAdShow();

        void onAdClick();
    }

    interface DislikeAdListener {
        void onShow();

        void onItemClick(int position, String value);

        void onClose();
    }

    interface RewardAdListener {
        void onAdShow();

        void onAdClick();

        void onVideoComplete();

        void onVideoError();

        void onSkipVideo();

        void onAdClose();

        void onRewardArrived(boolean isRewardValid, int rewardAmount, Bundle extraInfo);
    }
}
