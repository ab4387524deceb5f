/*
 * Binds the item_find_goods_match_route layout, a ConstraintLayout holding four text views, to
 * typed fields. inflate creates the tree and passes its root to bind. bind casts the root, finds
 * the four children by id in order, and builds the binding only when all of them exist; otherwise
 * it throws with the missing id's resource name.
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
import com.dorvilix.chaohaoyun.transport.R;

public final class ItemFindGoodsMatchRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed publicly under the name root. Both come from the single
   * cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvUnload;

  private ItemFindGoodsMatchRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvLoad, @NonNull TextView tvUnload) {
    this.rootView = rootView;
    this.root = root;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvLoad = tvLoad;
    this.tvUnload = tvUnload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindGoodsMatchRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindGoodsMatchRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. A non-null parent only provides layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_find_goods_match_route, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindGoodsMatchRouteBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root of another type therefore fails with
    // ClassCastException before any missing view is reported.
    ConstraintLayout root = (ConstraintLayout) rootView;

    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The order tvDelete, tvEdit, tvLoad, tvUnload decides which id is reported when several are
    // missing. If only tvLoad is absent, the first two lookups succeed and the message names
    // tvLoad.
    missingId: {
      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvLoad;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tvUnload;
      TextView tvUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnload == null) {
        break missingId;
      }

      return new ItemFindGoodsMatchRouteBinding((ConstraintLayout) rootView, root, tvDelete, tvEdit,
          tvLoad, tvUnload);
    }
    // Reached only through a break, so id holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
