/*
 * Holds typed references to the views of layout_recharge so callers reach them without repeated
 * lookups. inflate builds the tree and hands its root to bind. bind finds each required child by
 * id, wraps the two included layouts in their own bindings, and only then calls the private
 * constructor. A missing child stops binding with an exception naming its id, so a returned
 * instance has every field set.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonBottomButtonBinding;
import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class LayoutRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCommonBottomButtonBinding bottom;

  @NonNull
  public final View customSelected;

  @NonNull
  public final EditText etCustom;

  @NonNull
  public final RecyclerView rvAddPrice;

  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  private LayoutRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonBottomButtonBinding bottom, @NonNull View customSelected,
      @NonNull EditText etCustom, @NonNull RecyclerView rvAddPrice,
      @NonNull LayoutCommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.customSelected = customSelected;
    this.etCustom = etCustom;
    this.rvAddPrice = rvAddPrice;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below does the attaching, so the
    // returned root is the inflated view whether or not it was attached.
    View root = inflater.inflate(R.layout.layout_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom;
      // The included layout is bound right after its lookup, so a view missing inside it is
      // reported by that binding before later ids here are checked.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      LayoutCommonBottomButtonBinding binding_bottom = LayoutCommonBottomButtonBinding.bind(bottom);

      id = R.id.customSelected;
      View customSelected = ViewBindings.findChildViewById(rootView, id);
      if (customSelected == null) {
        break missingId;
      }

      id = R.id.etCustom;
      EditText etCustom = ViewBindings.findChildViewById(rootView, id);
      if (etCustom == null) {
        break missingId;
      }

      id = R.id.rvAddPrice;
      RecyclerView rvAddPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvAddPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

      return new LayoutRechargeBinding((ConstraintLayout) rootView, binding_bottom, customSelected,
          etCustom, rvAddPrice, binding_toolbar);
    }
    // id still holds the last assigned value, e.g. R.id.etCustom when only that view is absent,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
