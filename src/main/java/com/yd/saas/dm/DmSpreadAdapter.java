/*
 * Loads a splash template ad through DMAdSdk at the adapter's width and height in dp, then hands a
 * show action to the AdViewSpreadAdapter base class. After DmAdManagerHolder.init succeeds, the
 * request goes out. Load success starts rendering, and render success stores splashAd, attaches
 * the splash listener and sets the price. It then calls onSpreadLoadedEvent with the ad's
 * showSplashAd, so the base class decides when the splash appears. biddingResult and destroy act
 * on splashAd only after a render has succeeded.
 */
package com.yd.saas.dm;

import android.app.Activity;

import com.domob.sdk.common.code.DMAdBiddingCode;
import com.domob.sdk.common.config.DMAdConfig;
import com.domob.sdk.platform.DMAdSdk;
import com.domob.sdk.platform.interfaces.ad.DMSplashAdListener;
import com.domob.sdk.platform.interfaces.ad.DMTemplateAd;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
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
public class DmSpreadAdapter extends AdViewSpreadAdapter implements BiddingResult {

    /**
     * Assigned only in onRenderSuccess with a non-null ad, and cleared by destroy on a non-cached
     * adapter.
     */
    private DMTemplateAd splashAd;

    private final static String TAG = CommConstant.getClassTag("DM", DmSpreadAdapter.class);

    @Override
    public void biddingResult(boolean result, int ecpm, int secondECPM, int biddingResult) {
        if (splashAd != null) {
            if (result) {
                splashAd.biddingSuccess(ecpm);
            } else {
                splashAd.biddingFailed(ecpm, DMAdBiddingCode.BUY_THROUGH_OTHER_CHANNEL);
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // A cached adapter keeps its ad so it can still be shown later.
        if (splashAd != null && !isCache()) {
            splashAd.destroy();
            splashAd = null;
        }
    }

    @Override
    public void handle(Activity activity) {
        LogcatUtil.d(TAG, "handle");
        DmAdManagerHolder.init(getContext(), getAppId(), ready -> {
            // Any result other than Boolean.TRUE, including null, ends the request without an
            // error event.
            if (ready != Boolean.TRUE) {
                return;
            }

            String codeId = getPosId();
            // The template is requested at the adapter's width and height in dp, together with the
            // request id and position id.
            DMAdConfig adConfig = new DMAdConfig()
                    .setRequestId(getAdSource().req_id)
                    .setTemplateViewSize(getWidthDP(), getHeightDP())
                    .setCodeId(codeId);
            DMAdSdk.getInstance().loadSplashAdTemplate(activity, adConfig, new DMSplashAdListener() {
                @Override
                public void onLoadSuccess(DMTemplateAd ad) {
                    LogcatUtil.d(TAG, "onLoadSuccess");
                    if (ad == null) {
                        disposeError(YdError.create(20407, "ad is null"));
                        return;
                    }
                    // Rendering can start straight away because the render outcome comes back
                    // through this same listener's onRenderSuccess and onRenderFail.
                    ad.startRender();
                }

                @Override
                public void onLoadFail(int errorCode, String errorMsg) {
                    disposeError(YdError.create(20412, errorCode, errorMsg));
                }

                @Override
                public void onRenderSuccess(DMTemplateAd ad) {
                    LogcatUtil.d(TAG, "onRenderSuccess");
                    // A null ad at render time is ignored without calling disposeError, so this
                    // request reports neither a load nor an error.
                    if (ad == null) {
                        return;
                    }
                    splashAd = ad;
                    ad.setSplashAdListener(new DMTemplateAd.SplashAdListener() {
                        @Override
                        public void onAdShow() {
                            LogcatUtil.d(TAG, "onAdShow");
                            onShowEvent();
                        }

                        @Override
                        public void onAdClose(int closeType) {
                            LogcatUtil.d(TAG, "onAdClose");
                            onClosedEvent();
                        }

                        @Override
                        public void onAdClick() {
                            LogcatUtil.d(TAG, "onAdClick");
                            onClickedEvent();
                        }
                    });
                    // With client-side bidding the bid price becomes the ECPM, truncated by the
                    // cast so that 3.9 becomes 3. It is set before the load is reported.
                    if (getAdSource().isC2SBidAd) {
                        setECPM((int) ad.getBidPrice());
                    }
                    // The first argument is null. The show step is passed as a method reference,
                    // so the splash is displayed only when the base class runs it.
                    onSpreadLoadedEvent(null, ad::showSplashAd);
                }

                @Override
                public void onRenderFail(int errorCode, String errorMsg) {
                    disposeError(YdError.create(20412, errorCode, errorMsg));
                }
            });
        });
    }
}
