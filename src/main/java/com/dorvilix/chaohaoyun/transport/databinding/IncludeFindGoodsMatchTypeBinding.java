/*
 * Binds the include_find_goods_match_type layout, a ConstraintLayout holding seven TextViews, to
 * final fields. inflate creates the tree and hands its root to bind. bind looks up each view by id
 * in a fixed order and stops at the first one absent with a NullPointerException naming it. A
 * binding is built only when all seven were found, so callers can use every field without null
 * checks. The class holds references only and writes nothing into the views.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.transport.R;

public final class IncludeFindGoodsMatchTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView labelType;

  @NonNull
  public final TextView labelWeight;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so bind, after its null checks, is the only caller.
   */
  private IncludeFindGoodsMatchTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelPrice, @NonNull TextView labelTitle, @NonNull TextView labelType,
      @NonNull TextView labelWeight, @NonNull TextView tvPrice, @NonNull TextView tvType,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.labelPrice = labelPrice;
    this.labelTitle = labelTitle;
    this.labelType = labelType;
    this.labelWeight = labelWeight;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFindGoodsMatchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindGoodsMatchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than parent, which bind
    // expects. attachToParent is honoured just below by adding the root to parent.
    View root = inflater.inflate(R.layout.include_find_goods_match_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFindGoodsMatchTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups, each setting id first. For example, if labelType is absent, labelPrice and
    // labelTitle are found, the block breaks there, and the message names labelType even if later
    // views are also absent.
    missingId: {
      id = R.id.labelPrice;
      TextView labelPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.labelType;
      TextView labelType = ViewBindings.findChildViewById(rootView, id);
      if (labelType == null) {
        break missingId;
      }

      id = R.id.labelWeight;
      TextView labelWeight = ViewBindings.findChildViewById(rootView, id);
      if (labelWeight == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds. A root of another type fails here
      // with ClassCastException.
      return new IncludeFindGoodsMatchTypeBinding((ConstraintLayout) rootView, labelPrice,
          labelTitle, labelType, labelWeight, tvPrice, tvType, tvWeight);
    }
    // Converts the failing id into its resource name so the error shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
