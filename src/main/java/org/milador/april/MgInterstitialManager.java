/*
 * Wraps the host SDK's interstitial in one process-wide instance that holds the current ad.
 * loadInterstitial builds and requests an ad and stores it, and when the ad is ready the listener
 * gets a handle. Show and destroy here also act on the stored ad, so a later load changes what
 * earlier handles and calls refer to.
 */
package org.milador.april;

import android.app.Activity;
import android.content.Context;

import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.YdInterstitial;

import org.milador.april.interfaces.OnInterstitialAdListener;

public class MgInterstitialManager {

    private MgInterstitialManager() {
    }

    public static MgInterstitialManager getInstance() {
        return SInstanceHolder.sInstance;
    }

    public static final class SInstanceHolder {
        static final MgInterstitialManager sInstance = new MgInterstitialManager();

        private SInstanceHolder() {
        }
    }

    YdInterstitial ydInterstitial;

    /**
     * 加载插屏广告
     */
    public void loadInterstitial(Context context, String key, OnInterstitialAdListener interstitialListener) {
        // Each call replaces the stored interstitial, so only the latest one can be shown or
        // destroyed through this class.
        ydInterstitial = new YdInterstitial.Builder(context)
                .setKey(key)
                .setInterstitialListener( new AdViewInterstitialListener() {

                    @Override
                    public void onAdReady() {
                        // The handle's methods read the ydInterstitial field when called, not the
                        // ad that became ready, so after a new load they act on the newer ad.
                        interstitialListener.onLoad(new OnInterstitialAdListener.MgInterstitialAd() {
                            @Override
                            public int getEcpm() {
                                return ydInterstitial == null ? 0 : ydInterstitial.getEcpm();
                            }

                            @Override
                            public void show(Activity activity) {
                                if (ydInterstitial != null) {
                                    ydInterstitial.show(activity);
                                }
                            }

                            @Override
                            public boolean isAdReady() {
                                return ydInterstitial != null && ydInterstitial.isReady();
                            }
                        });
                    }

                    @Override
                    public void onAdFailed(YdError error) {
                        interstitialListener.onError(error.getMsg());
                    }

                    @Override
                    public void onAdClick(String url) {
                        interstitialListener.onClick();
                    }

                    @Override
                    public void onAdDisplay() {
                        interstitialListener.onShow();
                    }

                    @Override
                    public void onAdClosed() {
                        interstitialListener.onClose();
                    }

                })
                .build();
        ydInterstitial.requestInterstitial();
    }

    /**
     * 插屏广告显示
     **/
    public void mgInterstitialShow() {
        // Does nothing when no ad is stored or it is not ready yet; unlike the handle's show, no
        // activity is passed.
        if (ydInterstitial != null && ydInterstitial.isReady()) {
            ydInterstitial.show();
        }
    }

    /**
     * 插屏广告销毁
     */
    public void onMgInterstitialDestroy() {
        if (ydInterstitial != null) {
            ydInterstitial.destroy();
            // Cleared so later show and destroy calls see no ad and do nothing.
            ydInterstitial = null;
        }
    }
}
