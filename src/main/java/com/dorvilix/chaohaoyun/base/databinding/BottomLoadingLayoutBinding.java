/*
 * Wraps the bottom loading layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvilix.chaohaoyun.base.R;

public final class BottomLoadingLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private BottomLoadingLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomLoadingLayoutBinding bind(@NonNull View rootView) {
        // No children are looked up, so a null check is the only test; a non-null view that is not
        // a ConstraintLayout fails at the cast with ClassCastException instead.
        if (rootView != null) {
            return new BottomLoadingLayoutBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
