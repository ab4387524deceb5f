/*
 * Gives typed, non-null access to every view of R.layout.layout_logout_apply under a LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind resolves the children in
 * declaration order and stops at the first missing one, throwing with that id's resource name. The
 * bottom child is wrapped with LayoutCommonBottomButtonBinding.bind, so its inner views are
 * reached through the bottom field rather than from this class. All fields are final and set once
 * by the private constructor.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonBottomButtonBinding;
import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.widget.CardTopView;

public final class LayoutLogoutApplyBinding implements ViewBinding {
    /**
     * bottom is a binding over the included bottom layout, not a view; bottom.getRoot() gives the
     * container view itself.
     */
    @NonNull
    public final LayoutCommonBottomButtonBinding bottom;

    @NonNull
    public final TextView imageError1;

    @NonNull
    public final TextView imageError2;

    @NonNull
    public final TextView imageError3;

    @NonNull
    public final TextView imageError4;

    @NonNull
    public final ImageView imageExample;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView labelExample1;

    @NonNull
    public final TextView labelExample2;

    @NonNull
    public final TextView labelExample3;

    /**
     * This field is typed as CardTopView, so a labelTitle view of any other class fails with
     * ClassCastException at its assignment in bind.
     */
    @NonNull
    public final CardTopView labelTitle;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    private final LinearLayout rootView;

    /**
     * bind is the only caller, and it passes the views in the same order as the fields are
     * declared.
     */
    private LayoutLogoutApplyBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutCommonBottomButtonBinding bottom, @NonNull TextView imageError1,
            @NonNull TextView imageError2, @NonNull TextView imageError3,
            @NonNull TextView imageError4, @NonNull ImageView imageExample,
            @NonNull ImageView ivImage, @NonNull TextView labelExample1,
            @NonNull TextView labelExample2, @NonNull TextView labelExample3,
            @NonNull CardTopView labelTitle, @NonNull TextView tvHint,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.imageError1 = imageError1;
        this.imageError2 = imageError2;
        this.imageError3 = imageError3;
        this.imageError4 = imageError4;
        this.imageExample = imageExample;
        this.ivImage = ivImage;
        this.labelExample1 = labelExample1;
        this.labelExample2 = labelExample2;
        this.labelExample3 = labelExample3;
        this.labelTitle = labelTitle;
        this.tvHint = tvHint;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLogoutApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload returns a detached root, which the caller must attach through getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLogoutApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind receives the layout root rather than the
        // parent. The parent only supplies layout params, and a true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_logout_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLogoutApplyBinding bind(@NonNull View rootView) {
        // On the first missing child, id still holds that child's id for the error message.
        int id;
        missingId: {
            // bottom is checked first and bound at once, so LayoutCommonBottomButtonBinding.bind
            // runs, and can throw, before any later child is looked up.
            id = R.id.bottom;
            View bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }
            LayoutCommonBottomButtonBinding binding_bottom = LayoutCommonBottomButtonBinding.bind(bottom);

            // Example: if bottom and imageError1 exist but imageError2 does not, the break leaves
            // id at R.id.imageError2, and the exception names imageError2 even though bottom was
            // already bound.
            id = R.id.imageError1;
            TextView imageError1 = ViewBindings.findChildViewById(rootView, id);
            if (imageError1 == null) {
                break missingId;
            }

            id = R.id.imageError2;
            TextView imageError2 = ViewBindings.findChildViewById(rootView, id);
            if (imageError2 == null) {
                break missingId;
            }

            id = R.id.imageError3;
            TextView imageError3 = ViewBindings.findChildViewById(rootView, id);
            if (imageError3 == null) {
                break missingId;
            }

            id = R.id.imageError4;
            TextView imageError4 = ViewBindings.findChildViewById(rootView, id);
            if (imageError4 == null) {
                break missingId;
            }

            id = R.id.imageExample;
            ImageView imageExample = ViewBindings.findChildViewById(rootView, id);
            if (imageExample == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.labelExample1;
            TextView labelExample1 = ViewBindings.findChildViewById(rootView, id);
            if (labelExample1 == null) {
                break missingId;
            }

            id = R.id.labelExample2;
            TextView labelExample2 = ViewBindings.findChildViewById(rootView, id);
            if (labelExample2 == null) {
                break missingId;
            }

            id = R.id.labelExample3;
            TextView labelExample3 = ViewBindings.findChildViewById(rootView, id);
            if (labelExample3 == null) {
                break missingId;
            }

            id = R.id.labelTitle;
            CardTopView labelTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelTitle == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast expects the inflated root to be a LinearLayout; any other root throws
            // ClassCastException here, after all thirteen children were found.
            return new LayoutLogoutApplyBinding((LinearLayout) rootView, binding_bottom, imageError1,
                    imageError2, imageError3, imageError4, imageExample, ivImage, labelExample1,
                    labelExample2, labelExample3, labelTitle, tvHint, tvStatus);
        }
        // The successful path returns from inside the block, so this line runs only after a break.
        // getResourceName formats the id as package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
