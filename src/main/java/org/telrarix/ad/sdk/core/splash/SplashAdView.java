/*
 * Full-screen splash ad view that inflates its layout, runs one of two skip countdowns, optionally
 * turns on shake-to-click, and renders the ad material through the posted handler. User actions go
 * to the SuperAdListener built by SplashAdChip: taps and shakes become clicks carrying ClickData
 * gathered from touch coordinates or accelerometer readings, while skip sends skipped and then
 * closes. closeView sends closeAd and stops both countdowns and the shake detector; stop, which the
 * chip's destroy calls, stops them without closeAd. When a countdown runs out, the view closes only
 * if the ad's is-just-click flag is 1.
 */
package org.telrarix.ad.sdk.core.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.elrinor.dynamic.sdk.R;

import org.telrarix.ad.sdk.callback.MaterialCallback;
import org.telrarix.ad.sdk.core.control.AdTextCountdownView;
import org.telrarix.ad.sdk.core.control.BtnClickLayout;
import org.telrarix.ad.sdk.core.control.CircleCountDownView;
import org.telrarix.ad.sdk.core.control.MaterialLayout;
import org.telrarix.ad.sdk.core.control.ShakeDetector;
import org.telrarix.ad.sdk.core.ssp.BaseAdListener;
import org.telrarix.ad.sdk.core.ssp.StatisticsChip;
import org.telrarix.ad.sdk.listener.SuperAdListener;
import org.telrarix.ad.sdk.utils.AdInfoUtils;
import org.telrarix.ad.sdk.utils.LogUtils;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

public class SplashAdView extends RelativeLayout {
    MediaPlayer mediaPlayer;
    VideoView videoView;
    private StatisticsChip.ClickData clickData = new StatisticsChip.ClickData();
    Handler chipHandler;
    SuperAdListener superAdListener;

    private ShakeDetector shakeDetector;
    private CircleCountDownView countDownView;

    private BtnClickLayout btnClickLayout;

    private static final String PREFS_SHAKE_STYLE = "splash_shake_style";
    private static final String KEY_USE_VERTICAL = "use_vertical";

    private AdTextCountdownView adCountdownView;

    /**
     * Seconds given to both countdown views.
     */
    private int countdown = 6;

    private View shakeClickLayout;

    private AdInfoDTO adInfoDTO;

    public SplashAdView(Context context, SuperAdListener superAdListener, AdInfoDTO adInfoDTO, Handler chipHandler) {
        super(context);
        this.adInfoDTO = adInfoDTO;
        this.chipHandler = chipHandler;
        this.superAdListener = superAdListener;

        LayoutInflater.from(context).inflate(R.layout.view_splash, this, true);

        countDownView = findViewById(R.id.countDownView);

        countDownView.setCountdownTime(countdown);

        // Either countdown finishing goes through closeViewByIsJustClick, so the view auto-closes
        // only when that flag is 1.
        countDownView.setOnCountDownFinishListener(this::closeViewByIsJustClick);

        countDownView.setOnClickListener(v -> onSkip());

        adCountdownView = findViewById(R.id.adCountdown);
        adCountdownView.setDuration(countdown);
        adCountdownView.setSkipTextFormat("跳过广告 %ds");
        adCountdownView.setSkipTextColor(0xFFFFFFFF);
        adCountdownView.setSkipTextSize(12f);
        adCountdownView.setSkipBackgroundWithStroke(0x80000000, 0x80FFFFFF, 16f, 1f);
        // Tapping the ad part of the text countdown closes directly, without the skipped callback
        // that the skip part sends.
        adCountdownView.setOnAdClickListener(v -> closeView());
        adCountdownView.setOnSkipClickListener(v -> onSkip());
        adCountdownView.setOnCountdownFinishListener(this::closeViewByIsJustClick);

        // Countdown style 1 picks the circle; any other value picks the text countdown, and only
        // the visible one is started.
        if (AdInfoUtils.getAdBaseInfoCountDownStyle(adInfoDTO) == 1) {
            countDownView.startCountDown();
            countDownView.setVisibility(VISIBLE);
            adCountdownView.setVisibility(GONE);
        } else {
            adCountdownView.start();
            countDownView.setVisibility(GONE);
            adCountdownView.setVisibility(VISIBLE);
        }

        btnClickLayout = findViewById(R.id.control_btn_click_layout);
        btnClickLayout.setOnClickListener(v -> onClick());
        btnClickLayout.enableHintAnimation();

        // Called even when shake is off, so the stored layout toggle flips every time a view is
        // built.
        shakeClickLayout = pickShakeLayout(context);
        if (AdInfoUtils.getAdBaseInfoShake(adInfoDTO) == 1) {
            shakeClickLayout.setOnClickListener(v -> onClick());
            // A shake click is marked with sld "2"; accelerations are scaled by 100 and truncated,
            // e.g. 12.345 becomes "1234".
            shakeDetector = new ShakeDetector(context, accelerationEvent -> {
                clickData.sld = "2";
                clickData.xMaxAcc = String.valueOf((int)(shakeDetector.currentAccX * 100));
                clickData.yMaxAcc = String.valueOf((int)(shakeDetector.currentAccY * 100));
                clickData.zMaxAcc = String.valueOf((int)(shakeDetector.currentAccZ * 100));
                onClick();
            });
            // The ad's shake grade sets the detector's sensitivity.
            shakeDetector.setAddGravity(AdInfoUtils.getAdBaseInfoShakeGrade(adInfoDTO));
            shakeDetector.startListening();
            // With shake on, the shake layout replaces the click button.
            btnClickLayout.setVisibility(GONE);
            shakeClickLayout.setVisibility(VISIBLE);
        }

        // Posted to the given handler, so rendering runs later rather than inside the constructor.
        chipHandler.post(() -> {
            MaterialLayout materialLayout =
                    findViewById(R.id.native_image_ad_material);
            materialLayout.render(
                    superAdListener,
                    adInfoDTO,
                    materialLayout,
                    buildMaterialCallback()
            );
        });
    }

    private MaterialCallback buildMaterialCallback() {
        return new MaterialCallback() {
            @Override
            public void image(MaterialBean materialBean) {
                // Only logs whether the image is portrait or landscape; layout is not changed.
                if (materialBean.width < materialBean.height) {
                    LogUtils.d("竖屏");
                } else {
                    LogUtils.d("横屏");
                }
            }

            @Override
            public void video(VideoView videoView, MediaPlayer mediaPlayer, MaterialBean materialBean) {
                SplashAdView.this.mediaPlayer = mediaPlayer;
                SplashAdView.this.videoView = videoView;
                // Completion does not close the view; it only pauses the video, and the countdowns
                // still decide when the ad ends.
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        System.out.println("视频播放完成，已自动暂停");
                        SplashAdView.this.videoView.pause();
                    }
                });
            }
        };
    }

    /**
     * Sends closeAd, then stops the timers and the shake detector so none of them can fire another
     * close or click.
     */
    private void closeView() {
        superAdListener.closeAd();
        stop();
    }

    /**
     * Stops the timers and the shake detector: after closeAd in closeView, and without it for a
     * view that the chip destroys.
     */
    void stop() {
        if (countDownView != null) countDownView.stopCountDown();
        if (adCountdownView != null) adCountdownView.stop();
        if (shakeDetector != null) shakeDetector.stopListening();
    }

    private void closeViewByIsJustClick() {
        if (AdInfoUtils.getAdBaseInfoIsJustClick(adInfoDTO) == 1) {
            closeView();
        }
    }

    /**
     * Click data is attached only for a BaseAdListener; a fresh ClickData afterwards keeps the
     * next click from reusing old coordinates or shake values.
     */
    private void onClick() {
        if (superAdListener instanceof BaseAdListener) {
            ((BaseAdListener) superAdListener).setClickData(clickData);
        }
        superAdListener.clicks();
        clickData = new StatisticsChip.ClickData();
    }

    /**
     * The listener hears skipped first, then closeAd through closeView.
     */
    private void onSkip() {
        superAdListener.skipped();
        closeView();
    }

    /**
     * Alternates layouts across views: the stored flag starts false, so the first view uses
     * vertical and stores true, the next uses horizontal and stores false, and so on.
     */
    private View pickShakeLayout(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_SHAKE_STYLE, Context.MODE_PRIVATE);
        boolean useVertical = !prefs.getBoolean(KEY_USE_VERTICAL, false);

        prefs.edit().putBoolean(KEY_USE_VERTICAL, useVertical).apply();

        View vDefault = findViewById(R.id.rl_mg_shake_info_vertical);
        View vAlternative = findViewById(R.id.rl_mg_shake_info_horizontal);

        return useVertical ? vDefault : vAlternative;
    }

    /**
     * Records down and up positions in both view-local and raw screen coordinates, with sld "0"
     * marking a touch; returning false leaves the events to the child views.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clickData.sld = "0";
                clickData.clickDownX = String.valueOf(ev.getX());
                clickData.clickDownY = String.valueOf(ev.getY());
                clickData.clickDownX1 = String.valueOf(ev.getRawX());
                clickData.clickDownY1 = String.valueOf(ev.getRawY());
                break;
            case MotionEvent.ACTION_UP:
                clickData.clickUpX = String.valueOf(ev.getX());
                clickData.clickUpY = String.valueOf(ev.getY());
                clickData.clickUpX1 = String.valueOf(ev.getRawX());
                clickData.clickUpY1 = String.valueOf(ev.getRawY());
                break;
            default:
                break;
        }
        return false;
    }
}
