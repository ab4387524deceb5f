/*
 * Binds a layout made of a toolbar, a bottom button bar, a checkbox, a price area, an info
 * container and several labelled rows to typed fields. inflate builds the view tree and hands its
 * root to bind, and bind can also be called on an existing tree. Two children are included
 * layouts, so bind finds their roots by ID and wraps each in its own binding, which callers then
 * use through the bottom and toolbar fields. The root is cast to ConstraintLayout without a type
 * check.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonBottomButtonBinding;
import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class LayoutMatchingSourceTakeOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCommonBottomButtonBinding bottom;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final SelectInputLabel tvCarModel;

  @NonNull
  public final SelectInputLabel tvDistance;

  @NonNull
  public final SelectInputLabel tvRequire;

  @NonNull
  public final SelectInputLabel tvTime;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private and called only from bind once every view and nested binding exists, so no field of an
   * instance is ever null.
   */
  private LayoutMatchingSourceTakeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonBottomButtonBinding bottom, @NonNull CheckBox cbSelect,
      @NonNull ConstraintLayout clPrice, @NonNull LinearLayout llInfo,
      @NonNull LayoutCommonToolbarBinding toolbar, @NonNull SelectInputLabel tvCarModel,
      @NonNull SelectInputLabel tvDistance, @NonNull SelectInputLabel tvRequire,
      @NonNull SelectInputLabel tvTime, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cbSelect = cbSelect;
    this.clPrice = clPrice;
    this.llInfo = llInfo;
    this.toolbar = toolbar;
    this.tvCarModel = tvCarModel;
    this.tvDistance = tvDistance;
    this.tvRequire = tvRequire;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchingSourceTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchingSourceTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_matching_source_take_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchingSourceTakeOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bottom;
      // The include is found as a plain View because only its root ID is known at this level. This
      // method checks only that the root exists, and the views inside it are left to
      // LayoutCommonBottomButtonBinding.bind.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      LayoutCommonBottomButtonBinding binding_bottom = LayoutCommonBottomButtonBinding.bind(bottom);

      // Each lookup runs only if every earlier one succeeded; if bottom resolves but cbSelect is
      // missing, the bottom binding already built is dropped and the exception names cbSelect.
      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same two-step handling as bottom: a null check on the include root, then the toolbar
      // layout's own bind for the views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

      id = R.id.tvCarModel;
      SelectInputLabel tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      SelectInputLabel tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvRequire;
      SelectInputLabel tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      id = R.id.tvTime;
      SelectInputLabel tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      // If a view with this ID exists but is not a TextView, the assignment from the generic
      // lookup fails with ClassCastException rather than the missing-view message.
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; a root of any other class fails here with
      // ClassCastException after all children were found.
      return new LayoutMatchingSourceTakeOrderBinding((ConstraintLayout) rootView, binding_bottom,
          cbSelect, clPrice, llInfo, binding_toolbar, tvCarModel, tvDistance, tvRequire, tvTime,
          tvTotalPrice);
    }
    // id still holds the ID of the lookup that broke out, so the message names exactly one view,
    // the first missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
