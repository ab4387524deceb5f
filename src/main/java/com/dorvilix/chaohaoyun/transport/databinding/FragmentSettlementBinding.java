/*
 * Binds the fragment_settlement layout's ImageView, TabLayout and ViewPager2 to typed fields under
 * a RelativeLayout root. inflate passes its result to bind, which looks up the three required
 * children in order. bind then either builds an instance through the private constructor or
 * throws, naming the first missing id.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvilix.chaohaoyun.transport.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSettlementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tabTop;

  @NonNull
  public final ViewPager2 vpContent;

  private FragmentSettlementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSearch,
      @NonNull TabLayout tabTop, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.tabTop = tabTop;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root, not the parent, for bind.
    // Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettlementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tab_top;
      TabLayout tabTop = ViewBindings.findChildViewById(rootView, id);
      if (tabTop == null) {
        break missingId;
      }

      id = R.id.vp_content;
      // All lookups share one id variable. If iv_search and tab_top are found but vp_content is
      // not, id is R.id.vp_content when the block is left.
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only when all three children exist, so binding a view
      // with another root type fails here with ClassCastException.
      return new FragmentSettlementBinding((RelativeLayout) rootView, ivSearch, tabTop, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
