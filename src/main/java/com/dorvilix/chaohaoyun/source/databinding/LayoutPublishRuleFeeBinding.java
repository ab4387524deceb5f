/*
 * Binds the ConstraintLayout-rooted layout_publish_rule_fee tree and exposes three children: a
 * LinearLayout header, a TabLayout and a ViewPager2. Both inflate overloads call bind after
 * inflating without attaching. bind finds each child by id in a fixed order and throws on the
 * first one absent. This class does not link the tabs to the pager or give the pager an adapter;
 * callers must do both.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Built only by bind, so header, tabLayout and viewPager are always non-null in any instance.
 */
public final class LayoutPublishRuleFeeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private LayoutPublishRuleFeeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout header, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.header = header;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishRuleFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishRuleFeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflates with attachToRoot false so the returned view is this layout's root, not the
        // parent; a non-null parent is still used for layout parameters.
        View root = inflater.inflate(R.layout.layout_publish_rule_fee, parent, false);
        // When attaching, parent must be non-null because addView is called on it directly.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishRuleFeeBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Order is header, tab_layout, view_pager; if several are missing, only the first in
            // that order is reported.
            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast throws ClassCastException if
            // the root element is not a ConstraintLayout.
            return new LayoutPublishRuleFeeBinding((ConstraintLayout) rootView, header, tabLayout,
                    viewPager);
        }
        // id still holds the failed lookup's value; getResourceName renders it as package:id/name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
