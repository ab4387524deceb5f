/*
 * Binds the source detail container layout, rooted at a ConstraintLayout, to typed fields for its
 * fragment containers, refresh and scroll views, action views and an included toolbar. inflate
 * creates the tree and delegates to bind. bind looks up eleven required children in a fixed order
 * and returns an instance only when all of them exist. Otherwise it throws, naming the first
 * missing ID. Fields are set once in the private constructor and never reassigned.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.source.R;

public final class LayoutSourceDetailContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This and the other three FragmentContainerView fields are only the container views. This
     * binding adds no fragments to them.
     */
    @NonNull
    public final FragmentContainerView sourceDetailAddress;

    @NonNull
    public final LinearLayoutCompat sourceDetailConfirm;

    @NonNull
    public final TextView sourceDetailContactShipper;

    @NonNull
    public final FragmentContainerView sourceDetailInfo;

    @NonNull
    public final TextView sourceDetailOpera;

    @NonNull
    public final FragmentContainerView sourceDetailRecommend;

    @NonNull
    public final SwipeRefreshLayout sourceDetailRefresh;

    @NonNull
    public final NestedScrollView sourceDetailScroll;

    @NonNull
    public final FragmentContainerView sourceDetailSettlement;

    @NonNull
    public final View sourceDetailSplit;

    /**
     * A nested binding built from the included toolbar view. The toolbar's children are reached
     * through it rather than through fields here.
     */
    @NonNull
    public final LayoutCommonToolbarBinding toolbar;

    /**
     * Reachable only from bind, which checks every argument before calling it. That keeps all
     * NonNull fields actually non-null.
     */
    private LayoutSourceDetailContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView sourceDetailAddress,
            @NonNull LinearLayoutCompat sourceDetailConfirm,
            @NonNull TextView sourceDetailContactShipper,
            @NonNull FragmentContainerView sourceDetailInfo, @NonNull TextView sourceDetailOpera,
            @NonNull FragmentContainerView sourceDetailRecommend,
            @NonNull SwipeRefreshLayout sourceDetailRefresh, @NonNull NestedScrollView sourceDetailScroll,
            @NonNull FragmentContainerView sourceDetailSettlement, @NonNull View sourceDetailSplit,
            @NonNull LayoutCommonToolbarBinding toolbar) {
        this.rootView = rootView;
        this.sourceDetailAddress = sourceDetailAddress;
        this.sourceDetailConfirm = sourceDetailConfirm;
        this.sourceDetailContactShipper = sourceDetailContactShipper;
        this.sourceDetailInfo = sourceDetailInfo;
        this.sourceDetailOpera = sourceDetailOpera;
        this.sourceDetailRecommend = sourceDetailRecommend;
        this.sourceDetailRefresh = sourceDetailRefresh;
        this.sourceDetailScroll = sourceDetailScroll;
        this.sourceDetailSettlement = sourceDetailSettlement;
        this.sourceDetailSplit = sourceDetailSplit;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Gives back the exact root passed to bind, so callers can attach it or hand it to
        // setContentView.
        return rootView;
    }

    @NonNull
    public static LayoutSourceDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the caller to place the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSourceDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so the inflater returns this layout's root rather than the
        // parent. Attaching is then done by hand only when requested.
        View root = inflater.inflate(R.layout.layout_source_detail_container, parent, false);
        // A true flag needs a non-null parent, since addView is invoked on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSourceDetailContainerBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        // Any failed lookup breaks out to the shared throw after this block. The return inside is
        // reached only when all eleven views were found.
        missingId: {
            id = R.id.sourceDetailAddress;
            // The lookup searches the root's descendants, and its result is cast to the declared
            // type. A view of a different class under this ID raises a ClassCastException.
            FragmentContainerView sourceDetailAddress = ViewBindings.findChildViewById(rootView, id);
            if (sourceDetailAddress == null) {
                break missingId;
            }

            id = R.id.sourceDetailConfirm;
            LinearLayoutCompat sourceDetailConfirm = ViewBindings.findChildViewById(rootView, id);
            if (sourceDetailConfirm == null) {
                break missingId;
            }

            id = R.id.sourceDetailContactShipper;
            TextView sourceDetailContactShipper = ViewBindings.findChildViewById(rootView, id);
            if (sourceDetailContactShipper == null) {
                break missingId;
            }

            id = R.id.sourceDetailInfo;
            FragmentContainerView sourceDetailInfo = ViewBindings.findChildViewById(rootView, id);
            if (sourceDetailInfo == null) {
                break missingId;
            }

            id = R.id.sourceDetailOpera;
            TextView sourceDetailOpera = ViewBindings.findChildViewById(rootView, id);
            if (sourceDetailOpera == null) {
                break missingId;
            }

            id = R.id.sourceDetailRecommend;
            FragmentContainerView sourceDetailRecommend = ViewBindings.findChildViewById(rootView, id);
            if (sourceDetailRecommend == null) {
                break missingId;
            }

            id = R.id.sourceDetailRefresh;
            SwipeRefreshLayout sourceDetailRefresh = ViewBindings.findChildViewById(rootView, id);
            if (sourceDetailRefresh == null) {
                break missingId;
            }

            id = R.id.sourceDetailScroll;
            NestedScrollView sourceDetailScroll = ViewBindings.findChildViewById(rootView, id);
            if (sourceDetailScroll == null) {
                break missingId;
            }

            id = R.id.sourceDetailSettlement;
            FragmentContainerView sourceDetailSettlement = ViewBindings.findChildViewById(rootView, id);
            if (sourceDetailSettlement == null) {
                break missingId;
            }

            id = R.id.sourceDetailSplit;
            View sourceDetailSplit = ViewBindings.findChildViewById(rootView, id);
            if (sourceDetailSplit == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Bound only after the toolbar view itself is confirmed present. Any failure inside
            // LayoutCommonToolbarBinding.bind propagates out of this method.
            LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

            return new LayoutSourceDetailContainerBinding((ConstraintLayout) rootView,
                    sourceDetailAddress, sourceDetailConfirm, sourceDetailContactShipper,
                    sourceDetailInfo, sourceDetailOpera, sourceDetailRecommend, sourceDetailRefresh,
                    sourceDetailScroll, sourceDetailSettlement, sourceDetailSplit, binding_toolbar);
        }
        // id holds the last ID tried, which is the first missing one in lookup order. If
        // sourceDetailOpera were absent, the exception text would be the fixed prefix followed by
        // that ID's resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
