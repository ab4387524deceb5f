/*
 * Wraps the view tree inflated from dialog_pic_captcha in a typed object: the puzzle image, the
 * seek bar with its hint, the refresh and close buttons, and the shadow with the fail and success
 * messages laid over the image. inflate builds the tree and hands it to bind, which looks up every
 * child and stops with a NullPointerException naming the first one not found.
 */
package com.taltatix.captcha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatix.captcha.R;
import com.taltatix.captcha.image.ImageAuthenticationView;

/**
 * Every public field is final and non-null once built, because bind constructs the object only
 * after every lookup has found its view.
 */
public final class DialogPicCaptchaBinding implements ViewBinding
{
    /**
     * Exposed through getRoot as a LinearLayout, so the root of dialog_pic_captcha must be a
     * LinearLayout or the cast in bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageAuthenticationView captcha;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final TextView labelSeekbarHint;

    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final TextView tvFail;

    @NonNull
    public final TextView tvSuccess;

    @NonNull
    public final View viewShadow;

    private DialogPicCaptchaBinding( @NonNull LinearLayout rootView, @NonNull ImageAuthenticationView captcha, @NonNull ImageView ivClose, @NonNull ImageView ivRefresh, @NonNull TextView labelSeekbarHint, @NonNull SeekBar seekbar, @NonNull TextView tvFail, @NonNull TextView tvSuccess, @NonNull View viewShadow )
    {
        this.rootView = rootView;
        this.captcha = captcha;
        this.ivClose = ivClose;
        this.ivRefresh = ivRefresh;
        this.labelSeekbarHint = labelSeekbarHint;
        this.seekbar = seekbar;
        this.tvFail = tvFail;
        this.tvSuccess = tvSuccess;
        this.viewShadow = viewShadow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static DialogPicCaptchaBinding inflate( @NonNull LayoutInflater inflater )
    {
        // With no parent, the root's layout_ attributes have nothing to apply to, and the view
        // comes back detached.
        return inflate( inflater, null, false );
    }

    /**
     * The inflater is always told not to attach, and attaching is left to addView below. Passing
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static DialogPicCaptchaBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent )
    {
        View root = inflater.inflate( R.layout.dialog_pic_captcha, parent, false );
        if ( attachToParent ) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPicCaptchaBinding bind( @NonNull View rootView )
    {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this block and skips the return, which leads to the
        // throw with id still set. The lookups run in a fixed order: if both iv_refresh and
        // seekbar are absent, the message names iv_refresh.
        missingId: {
            id = R.id.captcha;
            ImageAuthenticationView captcha = ViewBindings.findChildViewById(rootView, id);
            if (captcha == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.label_seekbar_hint;
            TextView labelSeekbarHint = ViewBindings.findChildViewById(rootView, id);
            if (labelSeekbarHint == null) {
                break missingId;
            }

            id = R.id.seekbar;
            SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.tv_fail;
            TextView tvFail = ViewBindings.findChildViewById(rootView, id);
            if (tvFail == null) {
                break missingId;
            }

            id = R.id.tv_success;
            TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccess == null) {
                break missingId;
            }

            id = R.id.view_shadow;
            View viewShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewShadow == null) {
                break missingId;
            }

            // This cast runs only after all eight lookups succeed. A root of any other view type
            // fails here with ClassCastException, not with the missing-view message.
            return new DialogPicCaptchaBinding( (LinearLayout) rootView, captcha, ivClose, ivRefresh, labelSeekbarHint, seekbar, tvFail, tvSuccess, viewShadow );
        }
        // getResourceName returns the full package:type/entry form, so the message reads like
        // "Missing required view with ID: com.taltatix.captcha:id/seekbar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
