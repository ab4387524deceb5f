/*
 * Stand-in for the Domob ad SDK's template ad (com.domob.sdk.platform.interfaces.ad): what an
 * adapter does with a filled ad and the callbacks it sets. The stand-in SDK fills none, so no
 * instance is ever handed out.
 */
package com.domob.sdk.platform.interfaces.ad;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public interface DMTemplateAd {

    interface AdListener {
        void onRenderSuccess();

        void onRenderFail(int errorCode, String errorMsg);

        void onAdShow();

        void onAdClick();
    }

    interface AdInteractionListener {
        void onRenderSuccess();

        void onRenderFail(int errorCode, String errorMsg);

        void onAdShow();

        void onAdClose();

        void onAdClick();
    }

    interface SplashAdListener {
        void onAdShow();

        void onAdClose(int closeType);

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

    void startRender();

    double getBidPrice();

    void biddingSuccess(int price);

    void biddingFailed(int price, int reason);

    View getTemplateView();

    boolean isReady();

    void setTemplateAdListener(AdListener listener);

    void setTemplateAdListener(AdInteractionListener listener);

    void setSplashAdListener(SplashAdListener listener);

    void setDislikeAdListener(DislikeAdListener listener);

    void setRewardAdListener(RewardAdListener listener);

    void showSplashAd();

    void showInteractionAd(Activity activity);

    void showRewardVideoAd(Activity activity);

    void destroy();
}
