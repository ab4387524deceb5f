/*
 * Shows an interstitial ad in a fixed-size, non-cancelable dialog. The constructor builds the
 * whole screen: window size, app info, close and call-to-action buttons, and either a
 * shake-to-click mode or a pulsing CTA. It then posts the ad material rendering and the gift icon
 * animation to chipHandler. Every click path ends in superAdListener.clicks(), with click
 * statistics attached when the listener is a BaseAdListener. The logo is loaded on a background
 * executor and set back through chipHandler.
 */
package org.telrarix.ad.sdk.core.interstitial;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import com.elrinor.dynamic.sdk.R;
import com.bumptech.glide.Glide;

import java.io.InputStream;
import java.net.URL;

import org.telrarix.ad.sdk.callback.MaterialCallback;
import org.telrarix.ad.sdk.core.control.MaterialLayout;
import org.telrarix.ad.sdk.core.control.ShakeDetector;
import org.telrarix.ad.sdk.core.ssp.BaseAdListener;
import org.telrarix.ad.sdk.core.ssp.StatisticsChip;
import org.telrarix.ad.sdk.listener.SuperAdListener;
import org.telrarix.ad.sdk.utils.AdInfoUtils;
import org.telrarix.ad.sdk.utils.AnimationUtil;
import org.telrarix.ad.sdk.utils.ExecutorUtils;
import org.telrarix.ad.sdk.utils.LogUtils;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

public class InterstitialDialog extends Dialog {

    /**
     * Kept for resources, preferences, Glide and the destroyed-activity check. It may be any
     * Context, not only an Activity.
     */
    Context context;

    /**
     * Preference key whose stored boolean flips on every dialog creation to alternate the shake
     * layout.
     */
    private static final String KEY_USE_VERTICAL = "use_vertical";
    private static final String PREFS_SHAKE_STYLE = "interstitial_shake_style";

    /**
     * Runs all deferred UI work: material rendering, the delayed gift animation and setting the
     * logo bitmap.
     */
    Handler chipHandler;
    /**
     * This default is always overwritten by the constructor argument.
     */
    SuperAdListener superAdListener = SuperAdListener.INSTANCE;
    private AdInfoDTO adInfoDTO;
    RelativeLayout rl_interstitial_base;
    ImageView ivInterstitialClose;
    RelativeLayout rlInterstitialCta;
    RelativeLayout rlInterstitialAdInfo;
    ImageView ivInterstitialLogo;
    TextView tvInterstitialAdName;
    TextView tvTextAddress;
    TextView tvInterstitialAdVersion;
    RelativeLayout rlInterstitialCtaA;
    RelativeLayout rlInterstitialShake;
    private View shakeClickLayout;
    private ShakeDetector shakeDetector;
    private AnimatorSet hintAnimSet;

    /**
     * Shared click statistics. The shake callback fills it and onClick() sends it, then replaces
     * it with a fresh instance.
     */
    private StatisticsChip.ClickData clickData = new StatisticsChip.ClickData();

    /**
     * Set only when the material turns out to be a video; null for image ads.
     */
    VideoView videoView;
    MediaPlayer mediaPlayer;

    public InterstitialDialog(@NonNull Context context, Handler chipHandler, AdInfoDTO adInfoDTO, SuperAdListener superAdListener) {
        super(context, R.style.TransparentNoTitleDialog);
        this.context = context;
        this.chipHandler = chipHandler;
        this.adInfoDTO = adInfoDTO;
        this.superAdListener = superAdListener;
        setContentView(R.layout.view_interstitial); // 设置自定义布局
        setCancelable(false); // 设置按返回键不取消
        setCanceledOnTouchOutside(false); // 设置点击外部不取消
        Window window = this.getWindow();
        if (window != null) {
            // 按屏幕密度换算边距，窗口四周留出空白
            float density = this.context.getResources().getDisplayMetrics().density;
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Margin of 20dp in pixels. For example, at density 2.0 with a 1080x2340 screen, pxDp
            // is 40, so the window is 1000 wide (two margins) and 2020 tall (eight margins).
            int pxDp = (int) (density * 20);
            attributes.width = this.context.getResources().getDisplayMetrics().widthPixels - pxDp * 2;
            attributes.height = this.context.getResources().getDisplayMetrics().heightPixels - pxDp * 8;
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        rl_interstitial_base = findViewById(R.id.rl_interstitial_base);
        View interAd = findViewById(R.id.iv_interstitial_ad);
        if (interAd != null) {
            // Clips the ad image to its background outline so its corners follow the background
            // shape.
            interAd.setClipToOutline(true);
        }

        // 找到自定义的关闭图标视图
        ivInterstitialClose = findViewById(R.id.iv_interstitial_close);
        // 设置点击事件
        ivInterstitialClose.setOnClickListener(v -> closeView());
        // Stops the shake sensor on every dismiss, not only through closeView(), so it does not
        // keep firing clicks after the dialog is gone.
        setOnDismissListener(dialog -> {
            if (shakeDetector != null) {
                shakeDetector.stopListening();
            }
            if (hintAnimSet != null) {
                hintAnimSet.removeAllListeners();
                hintAnimSet.cancel();
            }
        });
        // 引导按钮
        rlInterstitialCta = findViewById(R.id.rl_interstitial_cta);
        // 信息区域
        rlInterstitialAdInfo = findViewById(R.id.rl_interstitial_ad_info);
        // Both start hidden. The shake branch below decides the CTA, and the material callback
        // decides the info area.
        rlInterstitialCta.setVisibility(View.GONE);
        rlInterstitialAdInfo.setVisibility(View.GONE);

        // 应用图标
        ivInterstitialLogo = findViewById(R.id.iv_interstitial_logo);
        drawingLogo();
        // 应用名
        tvInterstitialAdName = findViewById(R.id.tv_interstitial_ad_name);
        tvInterstitialAdName.setText(AdInfoUtils.appName(adInfoDTO));
        // 公司名
        tvTextAddress = findViewById(R.id.tv_text_address);
        tvTextAddress.setText(AdInfoUtils.corporationName(adInfoDTO));

        // 应用版本号
        tvInterstitialAdVersion = findViewById(R.id.tv_interstitial_ad_version);
        // When no version is available, the field is hidden rather than left blank.
        if (AdInfoUtils.appVersion(adInfoDTO) != null) {
            tvInterstitialAdVersion.setText(AdInfoUtils.appVersion(adInfoDTO));
        } else {
            tvInterstitialAdVersion.setVisibility(View.GONE);
        }

        rlInterstitialCtaA = findViewById(R.id.rl_interstitial_cta_a);
        // This button reads touch data recorded on the view itself instead of using the shared
        // clickData. Its clicks therefore never carry shake accelerations.
        StatisticsChip.bindTouchTracker(rlInterstitialCtaA);
        rlInterstitialCtaA.setOnClickListener(v -> {
            StatisticsChip.ClickData currentClickData =
                    StatisticsChip.getClickDataFromView(v);
            if (superAdListener instanceof BaseAdListener) {
                ((BaseAdListener) superAdListener).setClickData(currentClickData);
            }
            superAdListener.clicks();
        });

        rlInterstitialCta.setOnClickListener(v -> onClick());

        // Started even when the shake branch hides the CTA. The loop then runs on an invisible
        // view.
        startHintAnimation(rlInterstitialCta);

        rlInterstitialShake = findViewById(R.id.rl_interstitial_shake);
        // Must run before the shake check because both branches below depend on it. Each creation
        // flips the stored preference.
        shakeClickLayout = pickShakeLayout(context);

        // A value of 1 enables shake mode: the sensor and the chosen shake layout trigger clicks,
        // and the CTA is hidden.
        if (AdInfoUtils.getAdBaseInfoShake(adInfoDTO) == 1) {
            shakeClickLayout.setOnClickListener(v -> onClick());
            shakeDetector = new ShakeDetector(context, value -> {
                // Accelerations are scaled by 100 and truncated. For example, currentAccX 12.345
                // is sent as "1234".
                clickData.sld = "2";
                clickData.xMaxAcc = String.valueOf((int) (shakeDetector.currentAccX * 100));
                clickData.yMaxAcc = String.valueOf((int) (shakeDetector.currentAccY * 100));
                clickData.zMaxAcc = String.valueOf((int) (shakeDetector.currentAccZ * 100));
                onClick();
            });
            // The shake grade from the ad info sets the detector's sensitivity before listening
            // starts.
            shakeDetector.setAddGravity(AdInfoUtils.getAdBaseInfoShakeGrade(adInfoDTO));
            shakeDetector.startListening();
            rlInterstitialCta.setVisibility(View.GONE);
            shakeClickLayout.setVisibility(View.VISIBLE);
            rlInterstitialShake.setVisibility(View.VISIBLE);
        } else {
            rlInterstitialCta.setVisibility(View.VISIBLE);
            rlInterstitialShake.setVisibility(View.GONE);
        }

        // 渲染素材并展示礼物图标
        chipHandler.post(() -> {
            if (isContextDestroyed()) {
                return;
            }
            MaterialLayout materialLayout = findViewById(R.id.native_image_ad_material);
            materialLayout.render(superAdListener, adInfoDTO, materialLayout, buildMaterialCallback());

            ImageView ivCustomView = findViewById(R.id.iv_test_ad_close);
            // Tapping the gift icon counts as an ad click through onClick().
            ivCustomView.setOnClickListener(v -> onClick());
            Glide.with(context)
                    .asGif()
                    .load(R.drawable.gift)
                    .into(ivCustomView);
            // After 2 seconds, the gift plays a bounce. Its end callback reveals the rotating glow
            // and the background image.
            chipHandler.postDelayed(() -> {
                AnimationUtil.playRubberBallAnimation(ivCustomView, () -> {
                    View closeBg = findViewById(R.id.iv_test_ad_close_bg);
                    closeBg.setVisibility(View.VISIBLE);
                    AnimationUtil.playInfiniteRotateAnimation(closeBg);
                    findViewById(R.id.iv_test_ad_bg).setVisibility(View.VISIBLE);
                });
            }, 2000);
        });
    }

    /**
     * Adjusts the layout once the material is known. Image orientation decides whether the app
     * info area is shown.
     */
    private MaterialCallback buildMaterialCallback() {
        return new MaterialCallback() {
            @Override
            public void image(MaterialBean materialBean) {
                // Portrait images (for example 720x1280) hide the info area. Landscape or square
                // images (1280x720, 800x800) show it.
                if (materialBean.width < materialBean.height) {
                    LogUtils.d("竖屏");
                    rlInterstitialAdInfo.setVisibility(View.GONE);
                } else {
                    LogUtils.d("横屏");
                    rlInterstitialAdInfo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void video(VideoView videoView, MediaPlayer mediaPlayer, MaterialBean materialBean) {
                InterstitialDialog.this.mediaPlayer = mediaPlayer;
                InterstitialDialog.this.videoView = videoView;
                videoView.setOnCompletionListener(mp -> {
                    System.out.println("视频播放完成，已自动暂停");
                    InterstitialDialog.this.videoView.pause();
                });
                // Video ads always hide the info area, whatever their size.
                rlInterstitialAdInfo.setVisibility(View.GONE);
            }
        };
    }

    /**
     * Order matters: stop the sensor, notify the listener, then dismiss. The dismiss listener also
     * stops the sensor, so a second stop may happen.
     */
    private void closeView() {
        if (shakeDetector != null) {
            shakeDetector.stopListening();
        }
        superAdListener.closeAd();
        dismiss(); // 关闭视图
    }

    /**
     * Downloads and decodes the icon off the main thread, then posts the bitmap back through
     * chipHandler. Any failure, such as a bad URL or a network error, is only logged and the logo
     * stays as it was.
     */
    private void drawingLogo() {
        ExecutorUtils.SINGLE.execute(() -> {
            try (InputStream in = new URL(AdInfoUtils.getAppIconUrl(adInfoDTO)).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                chipHandler.post(() -> ivInterstitialLogo.setImageBitmap(bitmap));
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        });
    }

    /**
     * Only an Activity can be found destroyed. Any other context is treated as alive.
     */
    private boolean isContextDestroyed() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isDestroyed() || activity.isFinishing();
        }
        return false;
    }

    /**
     * Tap clicks send a default ClickData. Shake clicks send the accelerations filled in just
     * before. The reset keeps one click's values from leaking into the next.
     */
    private void onClick() {
        if (superAdListener instanceof BaseAdListener) {
            ((BaseAdListener) superAdListener).setClickData(clickData);
        }
        superAdListener.clicks();
        clickData = new StatisticsChip.ClickData();
    }

    /**
     * Flips the stored flag and uses the new value. The default is false, so the first dialog gets
     * the vertical layout, the next one the horizontal layout, and so on. The choice persists
     * across app restarts.
     */
    private View pickShakeLayout(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_SHAKE_STYLE, Context.MODE_PRIVATE);
        boolean useVertical = !preferences.getBoolean(KEY_USE_VERTICAL, false);
        preferences.edit().putBoolean(KEY_USE_VERTICAL, useVertical).apply();

        View verticalLayout = findViewById(R.id.rl_mg_shake_info_vertical);
        View horizontalLayout = findViewById(R.id.rl_mg_shake_info_horizontal);

        return useVertical ? verticalLayout : horizontalLayout;
    }

    /**
     * Pulses the button to 110% and back: 1200 ms up, then 1200 ms down.
     */
    private void startHintAnimation(View button) {
        // 创建放大动画
        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(button, "scaleX", 1.0f, 1.1f);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(button, "scaleY", 1.0f, 1.1f);

        // 创建缩小动画
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(button, "scaleX", 1.1f, 1.0f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(button, "scaleY", 1.1f, 1.0f);

        // 设置放大动画
        AnimatorSet scaleUp = new AnimatorSet();
        scaleUp.playTogether(scaleUpX, scaleUpY);
        scaleUp.setDuration(1200);
        scaleUp.setInterpolator(new AccelerateDecelerateInterpolator());

        // 设置缩小动画
        AnimatorSet scaleDown = new AnimatorSet();
        scaleDown.playTogether(scaleDownX, scaleDownY);
        scaleDown.setDuration(1200);
        scaleDown.setInterpolator(new AccelerateDecelerateInterpolator());

        // 创建整体动画集并设置
        AnimatorSet animSet = new AnimatorSet();
        animSet.playSequentially(scaleUp, scaleDown);

        // 添加监听器实现循环
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            // Restarting the whole set on end makes an endless 2.4-second loop. It is canceled
            // when the dialog is dismissed.
            @Override
            public void onAnimationEnd(Animator animation) {
                // 循环动画
                if (animation != null) {
                    animation.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // 开始动画
        hintAnimSet = animSet;
        animSet.start();
    }

}
