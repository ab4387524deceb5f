/*
 * Binds the include_find_goods_match_route layout to final fields. That layout is a
 * ConstraintLayout holding a label, a RecyclerView and three further text views. inflate creates
 * the tree and passes its root to bind. bind resolves each child by id in a fixed order and throws
 * on the first one absent, so a binding that is returned never holds a null view. The class only
 * stores references and sets no text, adapter or listener.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.transport.R;

public final class IncludeFindGoodsMatchRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelRoute;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSum;

  /**
   * Private, so bind is the sole way to build one, always with views already checked for null.
   */
  private IncludeFindGoodsMatchRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelRoute, @NonNull RecyclerView rvContent, @NonNull TextView tvAdd,
      @NonNull TextView tvEdit, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.labelRoute = labelRoute;
    this.rvContent = rvContent;
    this.tvAdd = tvAdd;
    this.tvEdit = tvEdit;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFindGoodsMatchRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindGoodsMatchRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root rather than parent. Adding to parent
    // happens by hand afterwards, only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_find_goods_match_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFindGoodsMatchRouteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run labelRoute, rvContent, tvAdd, tvEdit, tvSum, and id is set before each one. If
    // tvEdit and tvSum are both absent, the message names tvEdit.
    missingId: {
      id = R.id.labelRoute;
      TextView labelRoute = ViewBindings.findChildViewById(rootView, id);
      if (labelRoute == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // The root cast runs only after all five children were found. A root that is not a
      // ConstraintLayout then fails with ClassCastException, not the missing-view error.
      return new IncludeFindGoodsMatchRouteBinding((ConstraintLayout) rootView, labelRoute,
          rvContent, tvAdd, tvEdit, tvSum);
    }
    // Reached only by a break. It reports the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
