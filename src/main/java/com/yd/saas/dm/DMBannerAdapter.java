/*
 * Loads a banner template ad through DMAdSdk and passes its lifecycle on to the events of the
 * AdViewBannerAdapter base class. handle waits for DmAdManagerHolder.init to report success, then
 * requests a banner. It stores the returned DMTemplateAd in mBanner, attaches dislike and render
 * listeners and starts rendering. Only a successful render calls onLoadedEvent, which receives the
 * template view. mBanner is shared with biddingResult, which reports the auction outcome to the
 * ad, and with destroy, which releases the ad. Both do nothing until onSuccess has assigned the
 * field.
 */
package com.yd.saas.dm;

import android.app.Activity;
import android.util.Log;

import com.domob.sdk.common.code.DMAdBiddingCode;
import com.domob.sdk.common.config.DMAdConfig;
import com.domob.sdk.platform.DMAdSdk;
import com.domob.sdk.platform.interfaces.ad.DMLoadTemplateAdListener;
import com.domob.sdk.platform.interfaces.ad.DMTemplateAd;
import com.yd.saas.base.adapter.AdViewBannerAdapter;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.base.AdapterAPI;
import com.yd.saas.base.bidding.BiddingResult;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.dm.config.DmAdManagerHolder;
import com.yd.spi.SPI;

@SPI(AdapterAPI.class)
@Advertiser(value = 37, keyClass = DMTemplateAd.class)
public class DMBannerAdapter extends AdViewBannerAdapter implements BiddingResult {

    /**
     * Holds the loaded ad. It is null before onSuccess stores it and again after destroy releases
     * it on a non-cached adapter.
     */
    private DMTemplateAd mBanner;

    private static final String TAG = CommConstant.getClassTag("DM", DMBannerAdapter.class);

    @Override
    public void biddingResult(boolean result, int ecpm, int secondECPM, int biddingResult) {
        if (mBanner != null) {
            if (result) {
                mBanner.biddingSuccess(ecpm);
            } else {
                mBanner.biddingFailed(ecpm, DMAdBiddingCode.BUY_THROUGH_OTHER_CHANNEL);
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // A cached adapter keeps its ad so it can still be shown later, so only a non-cached
        // adapter destroys the ad and clears the field.
        if (!isCache()) {
            if (mBanner != null) {
                mBanner.destroy();
                mBanner = null;
            }
        }
    }

    @Override
    public void handle(Activity activity) {
        DmAdManagerHolder.init(getContext(), getAppId(), ready -> {
            // Any result other than Boolean.TRUE, including null, ends the request silently, and
            // disposeError is not called.
            if (ready != Boolean.TRUE) {
                return;
            }
            DMAdConfig adConfig = new DMAdConfig()
                    .setRequestId(getAdSource().req_id)
                    .setCodeId(getPosId());
            DMAdSdk.getInstance().loadBannerAdTemplate(activity, adConfig, new DMLoadTemplateAdListener() {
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
                    // even if the render never completes.
                    mBanner = ad;
                    ad.setDislikeAdListener(new DMTemplateAd.DislikeAdListener() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onItemClick(int i, String s) {
                            Log.d(TAG, "onItemClick");
                            // Picking any dislike item is reported as the user closing the banner.
                            // onShow and onClose of this listener report nothing.
                            onClosedEvent();
                        }

                        @Override
                        public void onClose() {

                        }
                    });
                    ad.setTemplateAdListener(new DMTemplateAd.AdListener() {
                        @Override
                        public void onRenderSuccess() {
                            LogcatUtil.d(TAG, "onRenderSuccess");
                            // With client-side bidding the ad's bid price becomes the ECPM, and
                            // the cast drops the fraction, so 12.9 becomes 12. The price is set
                            // before onLoadedEvent, so it is already known when the load is
                            // reported.
                            if (getAdSource().isC2SBidAd) {
                                setECPM((int) ad.getBidPrice());
                            }
                            onLoadedEvent(ad.getTemplateView());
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
                        public void onAdClick() {
                            LogcatUtil.d(TAG, "onAdClick");
                            onClickedEvent();
                        }
                    });

                    // Rendering starts only after both listeners are attached, so its outcome
                    // reaches the render callbacks above.
                    ad.startRender();
                }
            });
        });
    }
}
