/*
 * Loads a mixed native ad by slot key, places it in the caller's container either as a template ad
 * or as a self-rendered cover view, and hands the caller a MgNativeInfo wrapper over the SDK ad.
 * The public loadFlow overloads only fill in defaults, and all of them run through the private
 * loadFlow. Its load callback builds the view tree, calls renderAdContainer and then
 * wrapNativeAd. The wrapper reads the ad's material, forwards event callbacks, and builds the SDK
 * prepare info from the caller's views.
 */
package org.milador.april;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.yd.saas.api.AdParams;
import com.yd.saas.api.mixNative.NativeAd;
import com.yd.saas.api.mixNative.NativeAdAppInfo;
import com.yd.saas.api.mixNative.NativeAdView;
import com.yd.saas.api.mixNative.NativeEventListener;
import com.yd.saas.api.mixNative.NativeLoadListener;
import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.api.mixNative.NativePrepareInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.api.YdSDK;

import java.util.List;
import java.util.Locale;

import org.milador.april.interfaces.MgNativeEventListener;
import org.milador.april.interfaces.MgNativeInfo;
import org.milador.april.interfaces.MgNativePrepareInfo;
import org.milador.april.interfaces.OnNativeLoadAdListener;

public class MgFlowManager {
    /**
     * The holder class defers creating the single instance until getInstance first touches it, and
     * class initialisation makes that creation happen only once.
     */
    public static final class Holder {
        static final MgFlowManager INSTANCE = new MgFlowManager();

        private Holder() {
        }
    }


    private MgFlowManager() {
    }

    public static MgFlowManager getInstance() {
        return Holder.INSTANCE;
    }

    /***
     * 信息流(原生)广告加载
     * @param context Context
     * @param key 广告位KEY
     * @param adContainerView 广告容器
     * @param coverView 自渲染广告视图
     * @param nativeLoadAdListener 监听
     * */
    public void loadFlow(Context context, String key, final ViewGroup adContainerView, final View coverView, OnNativeLoadAdListener nativeLoadAdListener) {
        // -1 for both cover sizes equals ViewGroup.LayoutParams.MATCH_PARENT, so the cover fills
        // its parent by default, and no video container is given.
        loadFlow(context, key, adContainerView, coverView, null, -1, -1, nativeLoadAdListener);
    }

    /***
     * 信息流(原生)广告加载
     * @param context Context
     * @param key 广告位KEY
     * @param adContainerView 广告容器
     * @param coverView 自渲染广告视图
     * @param coverWidth 封面宽度
     * @param coverHeight 封面高度
     * @param nativeLoadAdListener 监听
     * */
    public void loadFlow(Context context, String key, final ViewGroup adContainerView, final View coverView, int coverWidth, int coverHeight, OnNativeLoadAdListener nativeLoadAdListener) {
        // No video container is given, so a self-rendered media view, if the ad has one, is not
        // placed anywhere.
        loadFlow(context, key, adContainerView, coverView, null, coverWidth, coverHeight, nativeLoadAdListener);
    }

    /***
     * 信息流(原生)广告加载
     * @param context Context
     * @param key 广告位KEY
     * @param adContainerView 广告容器
     * @param coverView 自渲染广告视图
     * @param coverViewContainer 视频容器，此参数非必要
     * @param nativeLoadAdListener 监听
     * */
    public void loadFlow(Context context, String key, final ViewGroup adContainerView, final View coverView, @Nullable ViewGroup coverViewContainer, OnNativeLoadAdListener nativeLoadAdListener) {
        // Cover size defaults to -1, the same value as MATCH_PARENT.
        loadFlow(context, key, adContainerView, coverView, coverViewContainer, -1, -1, nativeLoadAdListener);
    }

    /***
     * 信息流(原生)广告加载
     * @param context Context
     * @param key 广告位KEY
     * @param adContainerView 广告容器
     * @param coverView 自渲染广告视图
     * @param coverViewContainer 视频容器，此参数非必要。如果使用自渲染视频则必须传
     * @param coverWidth 封面宽度
     * @param coverHeight 封面高度
     * @param nativeLoadAdListener 监听
     * */
    private void loadFlow(Context context, String key, final ViewGroup adContainerView, final View coverView, @Nullable ViewGroup coverViewContainer, int coverWidth, int coverHeight, OnNativeLoadAdListener nativeLoadAdListener) {
        // The request asks only for auto height; coverWidth and coverHeight never reach the
        // request and serve only as layout sizes for the views added below.
        AdParams adParams = new AdParams.Builder(key)
                .setExpressAutoHeight()
                .build();

        YdSDK.loadMixNative(context, adParams, new NativeLoadListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Clears the container first so a repeated load replaces an earlier ad instead of
                // stacking beside it.
                adContainerView.removeAllViews();

                if (nativeAd.isNativeExpress()) {
                    //模板渲染
                    NativeAdView adView = new NativeAdView(context);
                    // In template mode the SDK's own media view is the content, sized by the cover
                    // dimensions, and the caller's coverView is never added to the tree.
                    adView.addView(nativeAd.getAdMaterial().getAdMediaView(), new FrameLayout.LayoutParams(coverWidth, coverHeight));
                    adContainerView.addView(adView, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Rendering comes after the view is attached to the container, with no custom
                    // view, since the template draws itself.
                    nativeAd.renderAdContainer(adView, null);
                    // No video view is passed, so getVideoView on the wrapper gives null in this
                    // case.
                    MgNativeInfo mgNativeInfo = wrapNativeAd(nativeAd, adView, coverView,null);
                    nativeLoadAdListener.onNativeLoaded(mgNativeInfo);
                } else {
                    //自渲染
                    final NativeAdView adView = new NativeAdView(context);
                    View mediaView = nativeAd.getAdMaterial().getAdMediaView();
                    if (mediaView!=null && coverViewContainer!=null){
                        // A View can have only one parent, and addView throws if it already has
                        // one, so the media view is first detached from wherever the SDK put it.
                        if (mediaView.getParent() instanceof ViewGroup) {
                            ((ViewGroup)mediaView.getParent()).removeView(mediaView);
                        }
                        coverViewContainer.removeAllViews();
                        // -1 by -1 is MATCH_PARENT both ways, so the media fills the video
                        // container, whose old children are removed first.
                        coverViewContainer.addView(mediaView, new FrameLayout.LayoutParams(-1,-1));
                    }else{
                        // Without a video container the media view is left unattached and only a
                        // warning is logged; the load still succeeds.
                        if (mediaView!=null){
                            Log.w("MgFlowManager","Self-render MediaView was not bound: mediaContainer is null");
                        }
                    }
                    adContainerView.addView(adView, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    // coverView must not already have a parent, or addView throws; it sits inside
                    // adView so the SDK can render over it.
                    adView.addView(coverView, new FrameLayout.LayoutParams(coverWidth, coverHeight));
                    // Passing coverView tells the SDK which caller view holds the self-rendered
                    // content.
                    nativeAd.renderAdContainer(adView, coverView);
                    // The media view is kept so getVideoView can return it later; it is null when
                    // the material has none.
                    MgNativeInfo mgNativeInfo = wrapNativeAd(nativeAd, adView, coverView, mediaView);
                    nativeLoadAdListener.onNativeLoaded(mgNativeInfo);
                }
            }

            @Override
            public void onAdFailed(YdError error) {
                // The message carries both the code and the SDK text, and only this string reaches
                // the listener.
                final String loadMsg = String.format(Locale.getDefault(), "load onAdFailed, code:%d,msg:%s", error.getCode(), error.getMsg());
                Log.d("TAG", "onAdFailed: " + loadMsg);
                nativeLoadAdListener.onNativeAdFail(loadMsg);
            }
        });

    }

    /**
     * Builds an anonymous MgNativeInfo that delegates to the ad; the material and app info are
     * fetched once here, so every getter reads the objects captured at this moment.
     */
    private MgNativeInfo wrapNativeAd(final NativeAd nativeAd, final NativeAdView adView, final View coverView, @Nullable final View mediaView) {
        //将SDK数据包装为本地接口
        final NativeMaterial nativeMaterial = nativeAd.getAdMaterial();
        final NativeAdAppInfo nativeAdAppInfo = nativeAd.getAdMaterial().getAdAppInfo();
        return new MgNativeInfo() {
            @Override
            public boolean isNativeExpress() {
                return nativeAd.isNativeExpress();
            }

            @Override
            public void setOnNativeExpressAdListener(final MgNativeEventListener mgNativeEventListener) {
                // Progress events are not forwarded; every other SDK event maps to the matching
                // caller method, without the view argument.
                nativeAd.setNativeEventListener(new NativeEventListener() {
                    @Override
                    public void onAdImpressed(NativeAdView nativeAdView) {
                        mgNativeEventListener.onAdImpressed();
                    }

                    @Override
                    public void onAdClicked(NativeAdView nativeAdView) {
                        mgNativeEventListener.onAdClicked();

                    }

                    @Override
                    public void onAdFailed(NativeAdView nativeAdView, YdError error) {
                        mgNativeEventListener.onAdFailed(error.getMsg());
                    }

                    @Override
                    public void onAdVideoStart(NativeAdView nativeAdView) {
                        mgNativeEventListener.onAdVideoStart();
                    }

                    @Override
                    public void onAdVideoProgress(NativeAdView nativeAdView, long progress) {

                    }

                    @Override
                    public void onAdVideoEnd(NativeAdView nativeAdView) {
                        mgNativeEventListener.onAdVideoEnd();
                    }

                    @Override
                    public void onAdClose(NativeAdView nativeAdView) {
                        mgNativeEventListener.onAdClose();
                    }
                });
            }

            @Override
            public int getAdType() {
                // Returns 0 for every ad, whatever its kind.
                return 0;
            }

            @Override
            public String getTitle() {
                return nativeMaterial.getTitle();
            }

            @Override
            public String getDescription() {
                return nativeMaterial.getDescription();
            }

            @Override
            public String getIconUrl() {
                return nativeMaterial.getIconUrl();
            }

            @Override
            public String getVideoUrl() {
                return nativeMaterial.getVideoUrl();
            }

            @Override
            public String getMainImageUrl() {
                return nativeMaterial.getMainImageUrl();
            }

            @Override
            public List<String> getImageUrlList() {
                return nativeMaterial.getImageUrlList();
            }

            @Override
            public String getCallToAction() {
                return nativeMaterial.getCallToAction();
            }

            @Override
            public String getAdLogoUrl() {
                return nativeMaterial.getAdLogoUrl();
            }

            @Override
            public Bitmap getAdLogo() {
                return nativeMaterial.getAdLogo();
            }

            @Override
            public Bitmap getAdLogoBitmap() {
                return nativeMaterial.getAdLogoBitmap();
            }

            @Override
            public View getAdMediaView() {
                // Returns the NativeAdView built in loadFlow, not the SDK's media view, so callers
                // get the whole ad container.
                return adView;
            }

            @Override
            public View getVideoView() {
                // Null for template ads; for self-rendered ads it is the media view handed to
                // wrapNativeAd, which may itself be null.
                return isNativeExpress() ? null : mediaView;
            }

            @Override
            public org.milador.april.interfaces.NativeAdAppInfo nativeAdAppInfo() {
                // A new adapter object is made on each call, and each one reads the app info
                // captured in wrapNativeAd.
                return new org.milador.april.interfaces.NativeAdAppInfo() {
                    @Override
                    public String getPublisher() {
                        return nativeAdAppInfo.getPublisher();
                    }

                    @Override
                    public String getAppName() {
                        return nativeAdAppInfo.getAppName();
                    }

                    @Override
                    public String getAppVersion() {
                        return nativeAdAppInfo.getAppVersion();
                    }

                    @Override
                    public org.milador.april.interfaces.NativeAdAppInfo.ClickEvent getPrivacyClick() {
                        final NativeAdAppInfo.ClickEvent click = nativeAdAppInfo.getPrivacyClick();
                        return click == null ? null : click::onClick;
                    }

                    @Override
                    public org.milador.april.interfaces.NativeAdAppInfo.ClickEvent getFunctionClick() {
                        final NativeAdAppInfo.ClickEvent click = nativeAdAppInfo.getFunctionClick();
                        return click == null ? null : click::onClick;
                    }

                    @Override
                    public String getAppPrivacyUrl() {
                        return nativeAdAppInfo.getAppPrivacyUrl();
                    }

                    @Override
                    public String getAppPermissionUrl() {
                        return nativeAdAppInfo.getAppPermissionUrl();
                    }

                    @Override
                    public String getFunctionUrl() {
                        return nativeAdAppInfo.getFunctionUrl();
                    }
                };
            }

            @Override
            public int getEcpm() {
                return nativeAd.getECPM();
            }

            @Override
            public void prepare(MgNativePrepareInfo prepareInfo) {
                NativePrepareInfo nativePrepareInfo = new NativePrepareInfo();
                // The object from the caller's activity reference is cast to Activity before it is
                // handed to the SDK.
                nativePrepareInfo.setActivity((Activity) prepareInfo.getActivityRef().get());
                nativePrepareInfo.setCloseView(prepareInfo.getCloseView());
                nativePrepareInfo.setCtaView(prepareInfo.getCtaViewList());
                nativePrepareInfo.setImageView(prepareInfo.getImageViewList());
                // With no click views given, the whole coverView becomes the click area; otherwise
                // only the listed views are.
                if (prepareInfo.getClickViewList() == null) {
                    Log.d("prepareInfo", "prepare: prepareInfo.getClickViewList() == null");
                    nativePrepareInfo.setClickView(coverView);
                } else {
                    Log.d("prepareInfo", "prepare: prepareInfo.getClickViewList() != null");
                    nativePrepareInfo.setClickView(prepareInfo.getClickViewList());
                }
                // The SDK prepare runs last, once every view field has been set.
                nativeAd.prepare(nativePrepareInfo);
            }

            @Override
            public void release() {
                // Delegates to the SDK ad's release; the wrapper itself keeps its captured
                // references.
                nativeAd.release();
            }
        };
    }

    /**
     * Returns the first element that is not null, scanning in order; a null list, an empty list
     * and a list of only nulls all give null. For [null, "a", "b"] the result is "a".
     */
    public static <T> T findFirstNonNull(@Nullable List<T> list){
        if(list!=null) {
            for (T item : list) {
                if (item != null) return item;
            }
        }
        return null;
    }
}
