/*
 * Wraps the host SDK's banner in one process-wide instance that holds the current banner and turns
 * its callbacks into OnBannerAdListener calls. A load builds and requests a banner at once and
 * stores it, and onMgBannerDestroy releases whatever banner is stored at that moment.
 */
package org.milador.april;

import android.content.Context;
import android.view.View;

import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.YdBanner;

import org.milador.april.interfaces.OnBannerAdListener;

public class MgBannerManager {
    private MgBannerManager() {
    }

    public static MgBannerManager getInstance() {
        return SInstanceHolder.sInstance;
    }
    public static final class SInstanceHolder {
        static final MgBannerManager sInstance = new MgBannerManager();

        private SInstanceHolder() {
        }
    }

    YdBanner ydBanner;

    public void loadBanner(Context context, String key,  OnBannerAdListener bannerListener){
        // The -1 width and height are passed through unchanged as the express size.
        loadBanner(context, key, -1, -1, bannerListener);
    }
    public void loadBanner(Context context, String key,int width, int height, OnBannerAdListener bannerListener) {
        // Each call replaces the stored banner, so only the most recent one can later be destroyed
        // through this class.
        final YdBanner[] built = new YdBanner[1];
        ydBanner = built[0] = new YdBanner.Builder(context)
                .setKey(key)
                .setExpressHeight(height)
                .setExpressWidth(width)
                .setBannerListener( new AdViewBannerListener() {
                    @Override
                    public void onReceived(View view) {
                        bannerListener.onReceived(view);
                    }

                    @Override
                    public void onAdFailed(YdError error) {
                        bannerListener.onError(error.getMsg());
                    }

                     @Override
                     public void onAdClick(String url) {
                         bannerListener.onClick();
                     }

                     @Override
                     public void onAdExposure() {
                         // Reads the eCPM from the banner built by this load.
                         bannerListener.onShow(built[0].getECPM());
                     }

                     @Override
                     public void onClosed() {
                         bannerListener.onClose();
                     }

                 })
                .build();
        ydBanner.requestBanner();
    }

    public void onMgBannerDestroy(){
        if (ydBanner != null) {
            ydBanner.destroy();
            // Cleared so a second destroy call does nothing.
            ydBanner = null;
        }
    }

}
