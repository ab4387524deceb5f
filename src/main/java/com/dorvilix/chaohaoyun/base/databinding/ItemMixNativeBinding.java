/*
 * Gives typed access to the item_mix_native layout, a FrameLayout root with TextViews btnAction,
 * des and title, ImageViews image, ivAdLogo and ivClose, and a nested FrameLayout mediaContainer.
 * inflate builds the tree, bind resolves the seven children in a fixed order, and the binding is
 * created only when all are found. The binding holds only final references, so it reflects one
 * tree and is not updated if views are later added or removed.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class ItemMixNativeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * btnAction is a TextView, not a Button, so only TextView methods are available without a
     * cast.
     */
    @NonNull
    public final TextView btnAction;

    @NonNull
    public final TextView des;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView ivAdLogo;

    @NonNull
    public final ImageView ivClose;

    /**
     * A nested FrameLayout found beneath the root, a different object from rootView.
     */
    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final TextView title;

    private ItemMixNativeBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAction,
            @NonNull TextView des, @NonNull ImageView image, @NonNull ImageView ivAdLogo,
            @NonNull ImageView ivClose, @NonNull FrameLayout mediaContainer,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.des = des;
        this.image = image;
        this.ivAdLogo = ivAdLogo;
        this.ivClose = ivClose;
        this.mediaContainer = mediaContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMixNativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMixNativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind always receives the FrameLayout root; parent is used
        // for layout params and for addView only when attachToParent is true, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_mix_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMixNativeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Seven lookups run in field order; for example if the first four succeed and iv_close is
        // missing, id holds R.id.iv_close, mediaContainer and title are never searched, and the
        // message names iv_close.
        missingId: {
            id = R.id.btn_action;
            TextView btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.des;
            TextView des = ViewBindings.findChildViewById(rootView, id);
            if (des == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_ad_logo;
            ImageView ivAdLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAdLogo == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.media_container;
            // Matched by id alone: the root's children are searched in order and the first
            // FrameLayout with media_container is taken.
            FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
            if (mediaContainer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the cast requires the root to be a
            // FrameLayout.
            return new ItemMixNativeBinding((FrameLayout) rootView, btnAction, des, image, ivAdLogo,
                    ivClose, mediaContainer, title);
        }
        // The missing id is converted to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
