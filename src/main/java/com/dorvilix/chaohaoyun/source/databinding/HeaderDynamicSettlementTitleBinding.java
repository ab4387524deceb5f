/*
 * Binds the header_dynamic_settlement_title layout into final fields: a ConstraintLayout root, a
 * background ImageView and a title TextView. Both inflate overloads lead into bind. bind looks up
 * each child by ID in a fixed order and builds the object only when every lookup succeeds. Callers
 * reach the tree through getRoot and the two public fields, which are set once and never change.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;

public final class HeaderDynamicSettlementTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerDynamicSettlementBg;

  @NonNull
  public final TextView headerDynamicSettlementTitle;

  private HeaderDynamicSettlementTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerDynamicSettlementBg,
      @NonNull TextView headerDynamicSettlementTitle) {
    this.rootView = rootView;
    this.headerDynamicSettlementBg = headerDynamicSettlementBg;
    this.headerDynamicSettlementTitle = headerDynamicSettlementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDynamicSettlementTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDynamicSettlementTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. Because the view is added by hand below instead, attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.header_dynamic_settlement_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDynamicSettlementTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id keeps the last ID tried, so a break leaves it holding the missing one; if the
      // background is found but the title is not, the message ends with
      // "id/headerDynamicSettlementTitle".
      id = R.id.headerDynamicSettlementBg;
      ImageView headerDynamicSettlementBg = ViewBindings.findChildViewById(rootView, id);
      if (headerDynamicSettlementBg == null) {
        break missingId;
      }

      id = R.id.headerDynamicSettlementTitle;
      TextView headerDynamicSettlementTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerDynamicSettlementTitle == null) {
        break missingId;
      }

      return new HeaderDynamicSettlementTitleBinding((ConstraintLayout) rootView,
          headerDynamicSettlementBg, headerDynamicSettlementTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
