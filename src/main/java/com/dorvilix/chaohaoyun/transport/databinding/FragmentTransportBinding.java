/*
 * Binds the fragment_transport layout's two Buttons, a TextView, an ImageView, a TabLayout and a
 * ViewPager2 to typed fields under a RelativeLayout root. inflate hands the inflated root to bind,
 * which finds the six required children in a fixed order. Only after all lookups succeed does bind
 * cast the root and call the private constructor. The resulting fields are public and final, so
 * callers read views directly but cannot replace them.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvilix.chaohaoyun.transport.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTransportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button findSourceFilterBtn;

  @NonNull
  public final TextView findSourceFilterNumber;

  @NonNull
  public final Button findSourceLocationBtn;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tabTop;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Takes exactly the views bind found, in field order, and repeats none of bind's checks.
   */
  private FragmentTransportBinding(@NonNull RelativeLayout rootView,
      @NonNull Button findSourceFilterBtn, @NonNull TextView findSourceFilterNumber,
      @NonNull Button findSourceLocationBtn, @NonNull ImageView ivSearch,
      @NonNull TabLayout tabTop, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.findSourceFilterBtn = findSourceFilterBtn;
    this.findSourceFilterNumber = findSourceFilterNumber;
    this.findSourceLocationBtn = findSourceLocationBtn;
    this.ivSearch = ivSearch;
    this.tabTop = tabTop;
    this.vpContent = vpContent;
  }

  /**
   * Covariant override: returns RelativeLayout rather than View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root take layout params from parent, yet
    // inflate still returns the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.find_source_filter_btn;
      // Each assignment is a checked cast. If find_source_filter_btn in the layout is not a
      // Button, this line throws ClassCastException before the null check runs.
      Button findSourceFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (findSourceFilterBtn == null) {
        break missingId;
      }

      id = R.id.find_source_filter_number;
      TextView findSourceFilterNumber = ViewBindings.findChildViewById(rootView, id);
      if (findSourceFilterNumber == null) {
        break missingId;
      }

      id = R.id.find_source_location_btn;
      Button findSourceLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (findSourceLocationBtn == null) {
        break missingId;
      }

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
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new FragmentTransportBinding((RelativeLayout) rootView, findSourceFilterBtn,
          findSourceFilterNumber, findSourceLocationBtn, ivSearch, tabTop, vpContent);
    }
    // Reached only through a break, with id holding the first missing child. For example, id is
    // R.id.iv_search when the three views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
