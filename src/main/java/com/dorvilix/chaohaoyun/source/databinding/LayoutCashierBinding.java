/*
 * Wraps one inflated cashier layout, exposing its text, radio and row views as fields alongside
 * bindings for two included blocks. Both inflate overloads end in bind. bind looks up the ids in a
 * fixed order, binds each included block through its own binding class, and builds the instance
 * only when all ids are present. The first missing id ends bind with an exception that names it.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonBottomButtonBinding;
import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.source.R;

public final class LayoutCashierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding over the included bottom button block, built by bind from the view with id bottom.
   */
  @NonNull
  public final LayoutCommonBottomButtonBinding bottom;

  @NonNull
  public final View lineBalance;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final RadioButton rbBalance;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioButton rbZfb;

  @NonNull
  public final RadioGroup rgWay;

  /**
   * Binding over the included toolbar block. bind creates it only after the radio views have been
   * found, so a missing radio view is reported before any toolbar problem.
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPrice;

  private LayoutCashierBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonBottomButtonBinding bottom, @NonNull View lineBalance,
      @NonNull LinearLayout llBalance, @NonNull RadioButton rbBalance, @NonNull RadioButton rbWx,
      @NonNull RadioButton rbZfb, @NonNull RadioGroup rgWay,
      @NonNull LayoutCommonToolbarBinding toolbar, @NonNull TextView tvBalance,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.lineBalance = lineBalance;
    this.llBalance = llBalance;
    this.rbBalance = rbBalance;
    this.rbWx = rbWx;
    this.rbZfb = rbZfb;
    this.rgWay = rgWay;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but never lets the inflater attach. When
    // attachToParent is true the root is added with addView, which needs a non-null parent, and
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.layout_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashierBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that breaking out leaves the failing id behind. With rbZfb
    // absent, for instance, the views before it are found, id holds R.id.rbZfb, and later ids are
    // not checked.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // bind on the included bottom block can throw on its own missing views, ending this method
      // before lineBalance is looked up.
      LayoutCommonBottomButtonBinding binding_bottom = LayoutCommonBottomButtonBinding.bind(bottom);

      id = R.id.lineBalance;
      View lineBalance = ViewBindings.findChildViewById(rootView, id);
      if (lineBalance == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.rbBalance;
      RadioButton rbBalance = ViewBindings.findChildViewById(rootView, id);
      if (rbBalance == null) {
        break missingId;
      }

      id = R.id.rbWx;
      RadioButton rbWx = ViewBindings.findChildViewById(rootView, id);
      if (rbWx == null) {
        break missingId;
      }

      id = R.id.rbZfb;
      RadioButton rbZfb = ViewBindings.findChildViewById(rootView, id);
      if (rbZfb == null) {
        break missingId;
      }

      id = R.id.rgWay;
      RadioGroup rgWay = ViewBindings.findChildViewById(rootView, id);
      if (rgWay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout, whether or
      // not all children were found.
      return new LayoutCashierBinding((ConstraintLayout) rootView, binding_bottom, lineBalance,
          llBalance, rbBalance, rbWx, rbZfb, rgWay, binding_toolbar, tvBalance, tvPrice);
    }
    // Reached only by a break; the message carries the resolved resource name of the id held at
    // that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
