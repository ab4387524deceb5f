/*
 * Stand-in for XPopup's popup base (com.lxj.xpopup.core, not served by Maven Central). A popup is a
 * FrameLayout that, on its first show, inflates getImplLayoutId() into itself and runs onCreate;
 * it then shows in a window of its own (a Dialog) at its gravity, and the same popup can be shown
 * again after dismiss. onDismiss runs each time the window closes, by dismiss, back or a touch
 * outside. destroy lets the window go.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

public class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder; TranslateAlphaFromTop slides the popup in from above. */
    public PopupAnimation popupAnimation;
    protected int gravity = Gravity.CENTER;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    /** Sets where the window sits and how wide it is. */
    protected void place(WindowManager.LayoutParams params) {
        params.gravity = gravity;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        params.width = gravity == Gravity.CENTER ? screenWidth * 4 / 5 : ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnDismissListener(d -> onDismiss());
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            place(params);
            window.setAttributes(params);
        }
        if (!dialog.isShowing()) {
            dialog.show();
            if (popupAnimation == PopupAnimation.TranslateAlphaFromTop) {
                setAlpha(0f);
                setTranslationY(-getResources().getDisplayMetrics().density * 48);
                animate().alpha(1f).translationY(0f).setDuration(250).start();
            }
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Dismisses the popup and lets its window go; a later show makes a new one. */
    public void destroy() {
        dismiss();
        dialog = null;
        removeAllViews();
    }
}
