/*
 * Loads a rewarded video template ad through DMAdSdk, shows it on demand and maps the SDK
 * callbacks to the events of the AdViewVideoAdapter base class. handle waits for
 * DmAdManagerHolder.init to succeed, then requests the ad. The ad is stored in mRewardAd only once
 * it has rendered, and onLoadedEvent fires at that point. showRewardVideo must be called after
 * that: it attaches the playback listener and shows the ad in a valid activity. biddingResult and
 * destroy work on the same mRewardAd field and do nothing while it is null.
 */
package com.yd.saas.dm;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.domob.sdk.common.code.DMAdBiddingCode;
import com.domob.sdk.common.config.DMAdConfig;
import com.domob.sdk.platform.DMAdSdk;
import com.domob.sdk.platform.interfaces.ad.DMRewardAdListener;
import com.domob.sdk.platform.interfaces.ad.DMTemplateAd;
import com.yd.saas.base.adapter.AdViewVideoAdapter;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.base.AdapterAPI;
import com.yd.saas.base.base.builder.InnerVideoBuilder;
import com.yd.saas.base.bidding.BiddingResult;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.dm.config.DmAdManagerHolder;
import com.yd.spi.SPI;

@SPI(AdapterAPI.class)
@Advertiser(value = 37, keyClass = DMTemplateAd.class)
public class DMVideoAdapter extends AdViewVideoAdapter implements BiddingResult {

    /**
     * Assigned in onRenderSuccess, which may also set it to null. destroy clears it on a
     * non-cached adapter.
     */
    private DMTemplateAd mRewardAd;
    private static final String TAG = CommConstant.getClassTag("DM", DMVideoAdapter.class);

    @Override
    public void biddingResult(boolean result, int ecpm, int secondECPM, int biddingResult) {
        if (mRewardAd != null) {
            if (result) {
                mRewardAd.biddingSuccess(ecpm);
            } else {
                mRewardAd.biddingFailed(ecpm, DMAdBiddingCode.BUY_THROUGH_OTHER_CHANNEL);
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // A cached adapter keeps its ad so showRewardVideo can still use it later.
        if (!isCache()) {
            if (mRewardAd != null) {
                mRewardAd.destroy();
                mRewardAd = null;
            }
        }
    }

    @Override
    public void handle(Activity activity) {
        DmAdManagerHolder.init(getContext(), getAppId(), ready -> {
            // Any result other than Boolean.TRUE, including null, ends the request without an
            // error event.
            if (ready != Boolean.TRUE) {
                return;
            }
            // The reward time is fixed at 15. The third-party user id comes from the
            // InnerVideoBuilder user id and falls back to an empty string, so setThirdUserId
            // always gets a non-null value.
            DMAdConfig adConfig = new DMAdConfig()
                    .setRequestId(getAdSource().req_id)
                    .setCodeId(getPosId())
                    .setRewardTime(15)
                    .setThirdUserId(getBuilderFieldOptional(InnerVideoBuilder::getUserId).orElse(""));
            DMAdSdk.getInstance().loadRewardVideoAdTemplate(activity, adConfig, new DMRewardAdListener() {
                @Override
                public void onLoadSuccess(DMTemplateAd ad) {
                    Log.d(TAG, "onLoadSuccess");
                }

                @Override
                public void onLoadFail(int errorCode, String errorMsg) {
                    disposeError(YdError.create(20412, errorCode, errorMsg));
                }

                @Override
                public void onRenderSuccess(DMTemplateAd ad) {
                    Log.d(TAG, "onRenderSuccess");
                    // The field is assigned before the null check, so a null render result also
                    // drops any earlier ad reference.
                    mRewardAd = ad;
                    if (mRewardAd == null) {
                        disposeError(YdError.create(20407, "ad is null"));
                        return;
                    }
                    // Reading the price is wrapped so that a failure is only logged and
                    // onLoadedEvent is still reported, with the ECPM left unchanged. The cast
                    // drops the fraction, so 8.7 becomes 8.
                    try {
                        if (getAdSource().isC2SBidAd) {
                            setECPM((int) mRewardAd.getBidPrice());
                        }
                    }catch (Throwable e) {
                        LogcatUtil.debug(e);
                    }
                    onLoadedEvent();

                }

                @Override
                public void onRenderFail(int errorCode, String errorMsg) {
                    disposeError(YdError.create(20412, errorCode, errorMsg));
                }

            });
        });
    }

    @Override
    public void showRewardVideo() {
        Activity activity = getActivityValid().orElse(null);
        // Without a rendered ad or a valid activity the call does nothing, and no show or error
        // event is raised.
        if (mRewardAd != null && activity != null) {
            // The listener is set just before showing. Show, click, completion and close reach the
            // base events, while video error, skip and reward arrival are only logged.
            mRewardAd.setRewardAdListener(new DMTemplateAd.RewardAdListener() {
                @Override
                public void onAdShow() {
                    Log.d(TAG, "onAdShow");
                    onShowEvent();
                }

                @Override
                public void onAdClick() {
                    Log.d(TAG, "onAdClick");
                    onClickedEvent();
                }

                @Override
                public void onVideoComplete() {
                    Log.d(TAG, "onVideoComplete");
                    onVideoCompletedEvent();
                }

                @Override
                public void onVideoError() {
                    Log.d(TAG, "onVideoError");
                }

                @Override
                public void onSkipVideo() {
                    Log.d(TAG, "onSkipVideo");
                }

                @Override
                public void onAdClose() {
                    Log.d(TAG, "onAdClose");
                    onClosedEvent();
                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardAmount, Bundle extraInfo) {
                    Log.d(TAG, "onRewardArrived");
                }
            });
            mRewardAd.showRewardVideoAd(activity);
        }
    }
}
