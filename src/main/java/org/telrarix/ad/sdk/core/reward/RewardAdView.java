/*
 * Plays a rewarded video full screen with the seconds left at the top. The reward is earned when
 * the time runs out; then the × closes the ad. Closing before that is a skip, and earns nothing.
 */
package org.telrarix.ad.sdk.core.reward;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telrarix.ad.sdk.callback.MaterialCallback;
import org.telrarix.ad.sdk.core.control.MaterialLayout;
import org.telrarix.ad.sdk.listener.SuperAdListener;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

/**
 * The constructor builds the full-screen dialog and posts the material's render. show opens the
 * dialog, reports it and starts the countdown, and closeView stops the countdown and dismisses.
 * The × only reports closeAd or skipped; the dialog stays open until closeView is called.
 */
public class RewardAdView {
    /**
     * The reward is earned 15 s after show.
     */
    private static final long REWARD_MILLIS = 15000L;

    private final Dialog dialog;
    private final SuperAdListener superAdListener;
    private final RewardCountdownManager countdown;
    private boolean rewarded;

    public RewardAdView(Context context, SuperAdListener superAdListener, AdInfoDTO adInfoDTO, Handler chipHandler) {
        this.superAdListener = superAdListener;
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The back key can't dismiss the dialog, so it closes only through closeView.
        dialog.setCancelable(false);
        FrameLayout root = new FrameLayout(context);
        MaterialLayout material = new MaterialLayout(context);
        root.addView(material, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView timeLeft = new TextView(context);
        timeLeft.setTextColor(Color.WHITE);
        root.addView(timeLeft, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(24);
        close.setTextColor(Color.WHITE);
        close.setPadding(24, 0, 24, 0);
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        close.setOnClickListener(v -> {
            // Before onFinish sets rewarded, a tap on × counts as a skip; after it, as a close.
            if (rewarded) {
                superAdListener.closeAd();
            } else {
                superAdListener.skipped();
            }
        });
        dialog.setContentView(root);
        countdown = new RewardCountdownManager(new RewardCountdownManager.Callback() {
            @Override
            public void onTick(long millisUntilFinished) {
                // The seconds are rounded up: 14001 ms shows 15 and 14000 ms shows 14, so the last
                // whole second still reads 1 rather than 0.
                timeLeft.setText((millisUntilFinished + 999) / 1000 + "秒后可获得奖励");
            }

            @Override
            public void onFinish() {
                // rewarded is set before reward() is reported, so from this point the × reads as a
                // close.
                rewarded = true;
                timeLeft.setText("已获得奖励");
                superAdListener.reward();
            }
        });
        // The render is posted to chipHandler, so the material fills in after the constructor has
        // returned.
        chipHandler.post(() -> material.render(superAdListener, adInfoDTO, material, new MaterialCallback() {
            @Override
            public void image(MaterialBean materialBean) {
            }

            @Override
            public void video(android.widget.VideoView videoView, android.media.MediaPlayer mediaPlayer, MaterialBean materialBean) {
            }
        }));
    }

    public void show() {
        dialog.show();
        // The show is reported and the countdown started when the dialog opens, not when the
        // material finishes loading.
        superAdListener.shows();
        countdown.start(REWARD_MILLIS);
    }

    public void closeView() {
        // If this is called before the 15 s end, rewarded stays false and reward() is never
        // reported from this view.
        countdown.cancel();
        dialog.dismiss();
    }
}
