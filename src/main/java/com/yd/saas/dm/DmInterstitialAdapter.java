/*
 * Loads an interstitial template ad through DMAdSdk and shows it on request, passing SDK callbacks
 * to the events of the AdViewInterstitialAdapter base class. handle waits for
 * DmAdManagerHolder.init to succeed and then requests the ad. On load it stores the ad in
 * mInterstitial, attaches an interaction listener and starts rendering, and onLoadedEvent fires
 * only after a successful render. showInterstitial depends on that sequence and shows the ad only
 * when the SDK reports it ready. Unlike the other formats here, the SPI annotation also lists
 * Bidding.
 */
package com.yd.saas.dm;

import android.app.Activity;

import com.domob.sdk.common.code.DMAdBiddingCode;
import com.domob.sdk.common.config.DMAdConfig;
import com.domob.sdk.platform.DMAdSdk;
import com.domob.sdk.platform.interfaces.ad.DMLoadTemplateAdListener;
import com.domob.sdk.platform.interfaces.ad.DMTemplateAd;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.base.AdapterAPI;
import com.yd.saas.base.bidding.Bidding;
import com.yd.saas.base.bidding.BiddingResult;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.dm.config.DmAdManagerHolder;
import com.yd.spi.SPI;

@SPI({AdapterAPI.class, Bidding.class})
@Advertiser(value = 37, keyClass = DMTemplateAd.class)
public class DmInterstitialAdapter extends AdViewInterstitialAdapter implements BiddingResult {

    // Set as soon as the load succeeds, before rendering, and cleared by destroy on a non-cached
    // adapter.
    private DMTemplateAd mInterstitial;
    private static final String TAG = CommConstant.getClassTag("DM", DmInterstitialAdapter.class);

    @Override
    public void biddingResult(boolean result, int ecpm, int secondECPM, int biddingResult) {
        if (mInterstitial != null) {
            if (result) {
                mInterstitial.biddingSuccess(ecpm);
            } else {
                mInterstitial.biddingFailed(ecpm, DMAdBiddingCode.BUY_THROUGH_OTHER_CHANNEL);
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // A cached adapter keeps the ad so it can still be shown later.
        if (mInterstitial != null && !isCache()) {
            mInterstitial.destroy();
            mInterstitial = null;
        }
    }

    @Override
    public void handle(Activity activity) {
        DmAdManagerHolder.init(getContext(), getAppId(), ready -> {
            // Any result other than Boolean.TRUE, including null, stops the request without
            // reporting an error.
            if (ready != Boolean.TRUE) {
                return;
            }
            DMAdConfig adConfig = new DMAdConfig()
                    .setRequestId(getAdSource().req_id)
                    .setCodeId(getPosId());
            DMAdSdk.getInstance().loadInteractionAdTemplate(activity, adConfig, new DMLoadTemplateAdListener() {
                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    disposeError(YdError.create(20412, errorCode, errorMsg));
                }

                @Override
                public void onSuccess(final DMTemplateAd ad) {
                    LogcatUtil.d(TAG, "onSuccess");
                    if (ad == null) {
                        disposeError(YdError.create(20407, "ad is null"));
                        return;
                    }
                    // The ad is stored before rendering, so biddingResult and destroy can reach it
                    // even if the render fails.
                    mInterstitial = ad;
                    ad.setTemplateAdListener(new DMTemplateAd.AdInteractionListener() {
                        @Override
                        public void onRenderSuccess() {
                            LogcatUtil.d(TAG, "onRenderSuccess");
                            // With client-side bidding the bid price becomes the ECPM, truncated
                            // by the cast so that 5.6 becomes 5. It is set before onLoadedEvent,
                            // so the reported load already carries the price.
                            if (getAdSource().isC2SBidAd) {
                                setECPM((int) ad.getBidPrice());
                            }
                            onLoadedEvent();
                        }

                        @Override
                        public void onRenderFail(int errorCode, String errorMsg) {
                            disposeError(YdError.create(20412, errorCode, errorMsg));
                        }

                        @Override
                        public void onAdShow() {
                            LogcatUtil.d(TAG, "onAdShow");
                            onShowEvent();
                        }

                        @Override
                        public void onAdClose() {
                            LogcatUtil.d(TAG, "onAdClose");
                            onClosedEvent();
                        }

                        @Override
                        public void onAdClick() {
                            LogcatUtil.d(TAG, "onAdClick");
                            onClickedEvent();
                        }
                    });

                    // Rendering starts after the listener is attached, so its outcome reaches the
                    // callbacks above.
                    ad.startRender();
                }
            });
        });
    }

    @Override
    public void showInterstitial(Activity activity) {
        // If there is no ad, or the SDK says it is not ready, the call does nothing and no event
        // or error is raised.
        if (mInterstitial != null && mInterstitial.isReady()) {
            mInterstitial.showInteractionAd(activity);
        }
    }
}
