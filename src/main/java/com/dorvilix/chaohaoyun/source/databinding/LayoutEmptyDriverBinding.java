/*
 * Binds the empty-driver layout, a LinearLayout root with two text views, to typed fields. inflate
 * expands R.layout.layout_empty_driver and forwards its root to bind. bind looks up both children
 * in order and constructs the instance only when both exist, so neither public field is ever null.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;

public final class LayoutEmptyDriverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView layoutEmptyGo2Search;

    @NonNull
    public final TextView layoutEmptyTip;

    private LayoutEmptyDriverBinding(@NonNull LinearLayout rootView,
            @NonNull TextView layoutEmptyGo2Search, @NonNull TextView layoutEmptyTip) {
        this.rootView = rootView;
        this.layoutEmptyGo2Search = layoutEmptyGo2Search;
        this.layoutEmptyTip = layoutEmptyTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyDriverBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params, and the caller must add
        // getRoot() to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyDriverBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This lookup runs first, so if both ids are missing the error names
            // layout_empty_go_2_search, not layout_empty_tip.
            id = R.id.layout_empty_go_2_search;
            TextView layoutEmptyGo2Search = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyGo2Search == null) {
                break missingId;
            }

            id = R.id.layout_empty_tip;
            TextView layoutEmptyTip = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyTip == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, and a different root class throws
            // ClassCastException here.
            return new LayoutEmptyDriverBinding((LinearLayout) rootView, layoutEmptyGo2Search,
                    layoutEmptyTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
