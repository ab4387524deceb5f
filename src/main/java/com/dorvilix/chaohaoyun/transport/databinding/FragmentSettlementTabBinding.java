/*
 * Binds the fragment_settlement_tab layout's RecyclerView, SwipeRefreshLayout and two TextViews to
 * typed fields under a RelativeLayout root. Both inflate overloads end in bind, which requires all
 * four children and checks them in declaration order. bind either returns a complete instance or
 * throws, so no instance ever has a null field.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.transport.R;

public final class FragmentSettlementTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srlContent;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterNumber;

  private FragmentSettlementTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout srlContent,
      @NonNull TextView tvFilter, @NonNull TextView tvFilterNumber) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srlContent = srlContent;
    this.tvFilter = tvFilter;
    this.tvFilterNumber = tvFilterNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettlementTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created without a parent and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettlementTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settlement_tab, parent, false);
    // Adding happens before bind, so if a child is missing the exception is thrown with the view
    // already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettlementTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_content;
      // The variable's declared type fixes the cast applied to the lookup result. A view with this
      // id that is not a RecyclerView throws ClassCastException instead of reaching the null
      // check.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SwipeRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_number;
      TextView tvFilterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterNumber == null) {
        break missingId;
      }

      return new FragmentSettlementTabBinding((RelativeLayout) rootView, rvContent, srlContent,
          tvFilter, tvFilterNumber);
    }
    // getResourceName turns the int id into its full resource name for the message. For example,
    // it names tv_filter_number when the other three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
