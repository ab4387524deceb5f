/*
 * Binds the include_find_goods_match_suspend_top layout, a LinearLayout root with one ImageView
 * and two TextViews, to final fields. inflate builds the tree and passes its root to bind. bind
 * finds each child by id and throws on the first one absent, so every field of a returned binding
 * is set.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.transport.R;

public final class IncludeFindGoodsMatchSuspendTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvUnload;

  /**
   * Private: instances come only from bind after each view has been found.
   */
  private IncludeFindGoodsMatchSuspendTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvLoad, @NonNull TextView tvUnload) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvLoad = tvLoad;
    this.tvUnload = tvUnload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFindGoodsMatchSuspendTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindGoodsMatchSuspendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root. It then attaches to parent
    // manually only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_find_goods_match_suspend_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFindGoodsMatchSuspendTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is ivClose, tvLoad, tvUnload. If tvLoad and tvUnload are both absent, the message
    // names tvLoad, the first failure.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout; the cast is checked only
      // after the three lookups pass.
      return new IncludeFindGoodsMatchSuspendTopBinding((LinearLayout) rootView, ivClose, tvLoad,
          tvUnload);
    }
    // Builds the message from the resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
