/*
 * Builds a prompt over a reward ad that offers to keep watching or to leave, with the remaining
 * amount highlighted in red. The constructor inflates the layout, wires the two buttons and
 * formats the remaining text. show then sizes and centres the window and switches it to immersive
 * full screen. Both buttons dismiss first and then act on the listener's controller: one continues
 * watching, the other closes its TemplateAd if there is one. Setup failures are logged, not
 * thrown.
 */
package com.dorvilix.chaohaoyun.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrinor.dynamic.sdk.R;
import com.sollalin.mob.ad.TemplateAd;

import java.util.Objects;

public class RewardDialog extends Dialog {

    public RewardDialog(Context context, int remainingReward, RewardDialogListener listener) {
        super(context);
        rewardListener = listener;
        // The whole setup runs inside one try. A missing view or string stops the remaining steps,
        // but the dialog object is still created.
        try {
            setContentView(R.layout.reward_dialog);

            TextView tvWatch = findViewById(R.id.tv_watch);
            TextView tvRemaining = findViewById(R.id.tv_remaining);
            TextView tvLeave = findViewById(R.id.tv_leave);

            tvWatch.setOnClickListener(this::onWatchClicked);
            tvLeave.setOnClickListener(this::onLeaveClicked);

            // 设置剩余时间文本，使用 SpannableString 来改变部分文字颜色
            String remainingText = getContext().getString(R.string.reward_remaining, remainingReward);
            SpannableString spannableString = new SpannableString(remainingText);

            // The highlight is located by searching the formatted text. With remainingReward 15,
            // the substring 15秒 is coloured from its index to index + 3. If the template lacks it,
            // indexOf gives -1 and no span is set.
            int numberIndex = remainingText.indexOf(remainingReward + "秒");
            // Only the first occurrence of 奖励 is coloured, over its two characters.
            int rewardIndex = remainingText.indexOf("奖励");

            if (numberIndex >= 0) {
                spannableString.setSpan(new ForegroundColorSpan(Color.RED), numberIndex, numberIndex + (remainingReward + "秒").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (rewardIndex >= 0) {
                spannableString.setSpan(new ForegroundColorSpan(Color.RED), rewardIndex, rewardIndex + "奖励".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tvRemaining.setText(spannableString);
        } catch (Exception e) {
            LogUtils.logError("RewardDialog", e);
        }
    }

    /**
     * Assigned before the try in the constructor, so it is set even when setup fails. Both button
     * handlers read its controller field.
     */
    public final RewardDialogListener rewardListener;

    /**
     * On API 30 and later, the system bars are hidden through WindowInsetsController and come back
     * briefly on swipe. Older releases set the immersive-sticky flag set, posted to the decor
     * view's queue instead of applied at once.
     */
    public final void setFullScreen() {
        try {
            if (getWindow() != null) {
                getWindow().setFlags(1024, 1024);
                if (Build.VERSION.SDK_INT >= 30) {
                    getWindow().setDecorFitsSystemWindows(false);
                    View decorView = getWindow().getDecorView();
                    if (decorView.getWindowInsetsController() != null) {
                        decorView.getWindowInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        decorView.getWindowInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    }
                } else {
                    View decorView = getWindow().getDecorView();
                    decorView.post(new Runnable() {
                        @Override
                        public final void run() {
                            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                    View.SYSTEM_UI_FLAG_FULLSCREEN);
                        }
                    });
                }
            }
        } catch (Exception e) {
            LogUtils.logError("RewardDialog", e);
        }
    }

    /**
     * The dialog is dismissed before continueWatching runs on the listener's controller.
     */
    public final void onWatchClicked(View v) {
        dismiss();
        rewardListener.controller.continueWatching();
    }

    /**
     * The dialog is dismissed either way, and the close is skipped when the controller holds no
     * TemplateAd.
     */
    public final void onLeaveClicked(View v) {
        dismiss();
        TemplateAd templateAd = rewardListener.controller.templateAd;
        if (templateAd != null) {
            templateAd.close();
        }
    }

    @Override
    public final void show() {
        super.show();
        try {

            Window window = getWindow();
            Objects.requireNonNull(window);
            WindowManager.LayoutParams params = window.getAttributes();
            // The 324 by 322 dp size is converted to pixels with DensityUtils, so the pixel size
            // depends on screen density.
            params.width = DensityUtils.dp2px(getContext(), (float) 324);
            params.height = DensityUtils.dp2px(getContext(), (float) 322);
            params.gravity = Gravity.CENTER;
            getWindow().setAttributes(params);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            setFullScreen();
        } catch (Exception e) {
            LogUtils.logError("RewardDialog", e);
        }
    }
}
